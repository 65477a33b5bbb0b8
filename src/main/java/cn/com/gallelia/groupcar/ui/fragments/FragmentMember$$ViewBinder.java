/*
 * Binds the member tab's layout views into FragmentMember's fields and connects its clickable rows
 * and header views to the fragment's handler methods. bind resolves each id inside source through
 * the finder, casts it to the field's type, stores it on the target, and for clickable ids
 * attaches a DebouncingOnClickListener that calls the matching target method. bind must run after
 * the layout is inflated and before any field is read. unbind clears the stored fields when the
 * view goes away.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

/**
 * The type bound lets the binder assign FragmentMember's package-private fields and call its
 * package-private handlers directly, since both classes sit in the same package.
 */
public class FragmentMember$$ViewBinder<T extends FragmentMember> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, using the quoted text to say
        // which field and method needed it, so a layout missing riv_head fails at bind time rather
        // than later.
        view = (View) finder.findRequiredView(source, R.id.riv_head, "field 'rivHead' and method 'goLogin'");
        target.rivHead = (ImageView) finder.castView(view, R.id.riv_head, "field 'rivHead'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still being handled, so a quick double tap opens one screen instead
        // of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goLogin();
            }
        });
        // riv_head, tv_nickname and tv_phone all route to goLogin, matching the three ids listed
        // in the fragment's @OnClick.
        view = (View) finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'goLogin'");
        target.tvNickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goLogin();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'goLogin'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goLogin();
            }
        });
        // The rows below each call their own handler, and each handler decides from the cached
        // member whether to open its screen or the login screen.
        view = (View) finder.findRequiredView(source, R.id.rl_group, "field 'rlGroup' and method 'goGroup'");
        target.rlGroup = (RelativeLayout) finder.castView(view, R.id.rl_group, "field 'rlGroup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goGroup();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'goInvite'");
        target.rlInvite = (RelativeLayout) finder.castView(view, R.id.rl_invite, "field 'rlInvite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goInvite();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_wallet, "field 'rlWallet' and method 'goWallet'");
        target.rlWallet = (RelativeLayout) finder.castView(view, R.id.rl_wallet, "field 'rlWallet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWallet();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_verify, "field 'rlVerify' and method 'goVerify'");
        target.rlVerify = (RelativeLayout) finder.castView(view, R.id.rl_verify, "field 'rlVerify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goVerify();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'goNotice'");
        target.rlNotice = (RelativeLayout) finder.castView(view, R.id.rl_notice, "field 'rlNotice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNotice();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'goSet'");
        target.rlSet = (RelativeLayout) finder.castView(view, R.id.rl_set, "field 'rlSet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSet();
            }
        });
        // rl_head, iv_zhitui, iv_pintuan and tv_remainpeople get only a field and no listener,
        // because the fragment reads or changes them but does not react to taps on them.
        view = (View) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = (View) finder.findRequiredView(source, R.id.iv_zhitui, "field 'ivZhitui'");
        target.ivZhitui = (ImageView) finder.castView(view, R.id.iv_zhitui, "field 'ivZhitui'");
        view = (View) finder.findRequiredView(source, R.id.iv_pintuan, "field 'ivPintuan'");
        target.ivPintuan = (ImageView) finder.castView(view, R.id.iv_pintuan, "field 'ivPintuan'");
        view = (View) finder.findRequiredView(source, R.id.tv_remainpeople, "field 'tvRemainpeople'");
        target.tvRemainpeople = (TextView) finder.castView(view, R.id.tv_remainpeople, "field 'tvRemainpeople'");
        // rl_share is the last id that gets both a field and a listener.
        view = (View) finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'goShare'");
        target.rlShare = (RelativeLayout) finder.castView(view, R.id.rl_share, "field 'rlShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goShare();
            }
        });
        ((View)finder.findRequiredView(source, R.id.rl_consult, "method 'goConsult'")).setOnClickListener(new DebouncingOnClickListener() {
            // rl_consult, rl_deposit and rl_help have no field on the target, so the found view is
            // used only to attach the listener, and unbind has nothing to clear for them.
            @Override public void doClick(
                    View p0
            ) {
                target.goConsult();
            }
        });
        ((View)finder.findRequiredView(source, R.id.rl_deposit, "method 'goDeposit'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.goDeposit();
            }
        });
        ((View)finder.findRequiredView(source, R.id.rl_help, "method 'goHelp'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.goHelp();
            }
        });
    }

    /**
     * unbind clears the fourteen stored view fields so the fragment no longer holds its old views.
     * The listeners set in bind stay on those views and are released along with them.
     */
    @Override
    public void unbind(T target) {
        target.rivHead = null;
        target.tvNickname = null;
        target.tvPhone = null;
        target.rlGroup = null;
        target.rlInvite = null;
        target.rlWallet = null;
        target.rlVerify = null;
        target.rlNotice = null;
        target.rlSet = null;
        target.rlHead = null;
        target.ivZhitui = null;
        target.ivPintuan = null;
        target.tvRemainpeople = null;
        target.rlShare = null;
    }
}
