/*
 * Wires the views of a CarDetailActivity layout into the activity's fields and routes their clicks
 * to its handler methods. bind looks up each id through the ButterKnife Finder, casts the view to
 * the field's type and stores it on the target. For views that also carry a handler, it attaches a
 * DebouncingOnClickListener that calls the matching method. unbind later sets every field that
 * bind assigned back to null. The fields and handler methods it touches are written and called
 * directly, so they must stay non-private and in this package.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

import com.youth.banner.Banner;

/**
 * The bound T extends CarDetailActivity, so a subclass of the activity is bound through this same
 * class and gets the same fields and handlers.
 */
public class CarDetailActivity$$ViewBinder<T extends CarDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes bind throw
     * instead of leaving a null field; the quoted text names the field or method in that error
     * message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so its value matters only until the next
        // assignment; the listeners therefore call through the final target, never through view.
        View view;
        view = finder.findRequiredView(source, R.id.tv_pricename1, "field 'tvPricename1'");
        // castView checks the found view against the field's declared type, so changing a field's
        // class needs the layout element at that id to change with it.
        target.tvPricename1 = finder.castView(view, R.id.tv_pricename1, "field 'tvPricename1'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_pricename2, "field 'tvPricename2'");
        target.tvPricename2 = finder.castView(view, R.id.tv_pricename2, "field 'tvPricename2'");
        view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
        target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
        // ll_finance is both stored and clickable, hence the combined description; its click calls
        // moreFinance on target.
        view = finder.findRequiredView(source, R.id.ll_finance, "field 'llFinance' and method 'moreFinance'");
        target.llFinance = finder.castView(view, R.id.ll_finance, "field 'llFinance'");
        // The debouncing listener ignores taps that arrive in quick succession, so a double tap
        // leads to a single handler call rather than two screens opening.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreFinance();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_carprice, "field 'tvCarprice'");
        target.tvCarprice = finder.castView(view, R.id.tv_carprice, "field 'tvCarprice'");
        view = finder.findRequiredView(source, R.id.tv_cardprice, "field 'tvCardprice'");
        target.tvCardprice = finder.castView(view, R.id.tv_cardprice, "field 'tvCardprice'");
        view = finder.findRequiredView(source, R.id.tv_serviceprice, "field 'tvServiceprice'");
        target.tvServiceprice = finder.castView(view, R.id.tv_serviceprice, "field 'tvServiceprice'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        // tv_moreshop is likewise a stored field and the trigger for moreShop.
        view = finder.findRequiredView(source, R.id.tv_moreshop, "field 'tvMoreshop' and method 'moreShop'");
        target.tvMoreshop = finder.castView(view, R.id.tv_moreshop, "field 'tvMoreshop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreShop();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_carstructure, "field 'tvCarstructure'");
        target.tvCarstructure = finder.castView(view, R.id.tv_carstructure, "field 'tvCarstructure'");
        view = finder.findRequiredView(source, R.id.tv_carwidth, "field 'tvCarwidth'");
        target.tvCarwidth = finder.castView(view, R.id.tv_carwidth, "field 'tvCarwidth'");
        view = finder.findRequiredView(source, R.id.tv_carmotor, "field 'tvCarmotor'");
        target.tvCarmotor = finder.castView(view, R.id.tv_carmotor, "field 'tvCarmotor'");
        view = finder.findRequiredView(source, R.id.tv_cardriving, "field 'tvCardriving'");
        target.tvCardriving = finder.castView(view, R.id.tv_cardriving, "field 'tvCardriving'");
        view = finder.findRequiredView(source, R.id.tv_enginetype, "field 'tvEnginetype'");
        target.tvEnginetype = finder.castView(view, R.id.tv_enginetype, "field 'tvEnginetype'");
        view = finder.findRequiredView(source, R.id.tv_ostyerSauce, "field 'tvOstyerSauce'");
        target.tvOstyerSauce = finder.castView(view, R.id.tv_ostyerSauce, "field 'tvOstyerSauce'");
        view = finder.findRequiredView(source, R.id.tv_colortype, "field 'tvColortype'");
        target.tvColortype = finder.castView(view, R.id.tv_colortype, "field 'tvColortype'");
        // tv_moreconfig is stored and also triggers moreConfig.
        view = finder.findRequiredView(source, R.id.tv_moreconfig, "field 'tvMoreconfig' and method 'moreConfig'");
        target.tvMoreconfig = finder.castView(view, R.id.tv_moreconfig, "field 'tvMoreconfig'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreConfig();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_riskprice, "field 'tvRiskprice'");
        target.tvRiskprice = finder.castView(view, R.id.tv_riskprice, "field 'tvRiskprice'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The banner id must hold the third-party Banner widget, or the cast fails during bind.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        // ll_kefu is stored and also triggers gokefu.
        view = finder.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'gokefu'");
        target.llKefu = finder.castView(view, R.id.ll_kefu, "field 'llKefu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gokefu();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_carname, "field 'tvCarname'");
        target.tvCarname = finder.castView(view, R.id.tv_carname, "field 'tvCarname'");
        view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
        target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
        view = finder.findRequiredView(source, R.id.tv_firstpay, "field 'tvFirstpay'");
        target.tvFirstpay = finder.castView(view, R.id.tv_firstpay, "field 'tvFirstpay'");
        view = finder.findRequiredView(source, R.id.tv_periodcount, "field 'tvPeriodcount'");
        target.tvPeriodcount = finder.castView(view, R.id.tv_periodcount, "field 'tvPeriodcount'");
        view = finder.findRequiredView(source, R.id.tv_periodpay, "field 'tvPeriodpay'");
        target.tvPeriodpay = finder.castView(view, R.id.tv_periodpay, "field 'tvPeriodpay'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        view = finder.findRequiredView(source, R.id.tv_shopaddress, "field 'tvShopaddress'");
        target.tvShopaddress = finder.castView(view, R.id.tv_shopaddress, "field 'tvShopaddress'");
        // tv_consult2 and tv_consult3 both route to showConsult, but only tv_consult2 is kept as a
        // field, which initView uses to show or hide it.
        view = finder.findRequiredView(source, R.id.tv_consult2, "field 'tvConsult2' and method 'showConsult'");
        target.tvConsult2 = finder.castView(view, R.id.tv_consult2, "field 'tvConsult2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showConsult();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_packplan, "field 'tvPackplan'");
        target.tvPackplan = finder.castView(view, R.id.tv_packplan, "field 'tvPackplan'");
        view = finder.findRequiredView(source, R.id.tv_finacenum, "field 'tvFinacenum'");
        target.tvFinacenum = finder.castView(view, R.id.tv_finacenum, "field 'tvFinacenum'");
        view = finder.findRequiredView(source, R.id.tv_nearshop, "field 'tvNearshop'");
        target.tvNearshop = finder.castView(view, R.id.tv_nearshop, "field 'tvNearshop'");
        view = finder.findRequiredView(source, R.id.tv_buytax, "field 'tvBuytax'");
        target.tvBuytax = finder.castView(view, R.id.tv_buytax, "field 'tvBuytax'");
        view = finder.findRequiredView(source, R.id.ll_picdetail, "field 'llPicdetail'");
        target.llPicdetail = finder.castView(view, R.id.ll_picdetail, "field 'llPicdetail'");
        view = finder.findRequiredView(source, R.id.ll_hasorder, "field 'llHasorder'");
        target.llHasorder = finder.castView(view, R.id.ll_hasorder, "field 'llHasorder'");
        view = finder.findRequiredView(source, R.id.iv_shop_bg, "field 'ivShopBg'");
        target.ivShopBg = finder.castView(view, R.id.iv_shop_bg, "field 'ivShopBg'");
        // From here on, views are bound only for clicks: no field is assigned, so unbind has
        // nothing to clear for them and the activity cannot reach them through fields.
        view = finder.findRequiredView(source, R.id.tv_consult3, "method 'showConsult'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showConsult();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order, "method 'showOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrder();
            }
        });
        // ll_packageplan and ll_packageplan2 share the morePackage handler.
        view = finder.findRequiredView(source, R.id.ll_packageplan, "method 'morePackage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.morePackage();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_packageplan2, "method 'morePackage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.morePackage();
            }
        });
        // ll_rules is bound only for its click, which calls goRules.
        view = finder.findRequiredView(source, R.id.ll_rules, "method 'goRules'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goRules();
            }
        });
    }

    /**
     * Clears the same fields that bind assigned, so the activity no longer refers to its views. It
     * does not touch the click listeners, which stay on the views and still reference target.
     */
    @Override
    public void unbind(T target) {
        target.tvPricename1 = null;
        target.tvPrice = null;
        target.tvPricename2 = null;
        target.tvPrice2 = null;
        target.llFinance = null;
        target.tvCarprice = null;
        target.tvCardprice = null;
        target.tvServiceprice = null;
        target.tvRemark = null;
        target.tvMoreshop = null;
        target.tvCarstructure = null;
        target.tvCarwidth = null;
        target.tvCarmotor = null;
        target.tvCardriving = null;
        target.tvEnginetype = null;
        target.tvOstyerSauce = null;
        target.tvColortype = null;
        target.tvMoreconfig = null;
        target.tvRiskprice = null;
        target.tvTitle = null;
        target.banner = null;
        target.llKefu = null;
        target.tvCarname = null;
        target.tvDes = null;
        target.tvFirstpay = null;
        target.tvPeriodcount = null;
        target.tvPeriodpay = null;
        target.tvDistance = null;
        target.tvShop = null;
        target.tvShopaddress = null;
        target.tvConsult2 = null;
        target.tvPackplan = null;
        target.tvFinacenum = null;
        target.tvNearshop = null;
        target.tvBuytax = null;
        target.llPicdetail = null;
        target.llHasorder = null;
        target.ivShopBg = null;
    }
}
