/*
 * Builds the app's pop-up windows and dialogs: a two-button confirmation, drop-down single-choice
 * lists, a two-grid car model filter, a consultation form with an SMS code request, an order form
 * and an ad dialog. Each show method inflates a layout and wires click handlers that report to a
 * caller-supplied callback interface. The bottom sheets also dim the activity window until they
 * close. On dismiss, the consult and order forms write the typed fields back to the host activity.
 * The consult form's code request goes through the inherited subscribe path and starts the shared
 * countdown only on success.
 */
package cn.com.gallelia.groupcar.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.DialogListAdapter;
import cn.com.gallelia.groupcar.adapter.ModelDialogListAdapter;
import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.module.DialogListBean;
import cn.com.gallelia.groupcar.module.FinancePlanBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.PackageBean;
import cn.com.gallelia.groupcar.module.StoreBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.widget.DropDownPopupWindow;
import cn.com.gallelia.groupcar.widget.SpaceItemDecoration;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extends BasePresenter to reach its api object and subscribe for requestSmsCode. The instance
 * methods are meant to be reached through getInstance.
 */
public class DialogHelper extends BasePresenter {
    /**
     * Created on the first getInstance call and reused afterwards, so member and countDownTimer
     * are shared by every dialog shown through it.
     */
    public static DialogHelper instance;
    /**
     * Set only by showOrderDialog, so the static dismissOrderDialog can close the order form. The
     * other methods use local windows of their own.
     */
    public static PopupWindow popupWindow;

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    /**
     * A full-screen focusable popup. Cancel just closes it, while the other button calls onConfirm
     * first and then closes it.
     */
    public void showLogoutDialog(final Activity activity, final LogoutCallback callback) {
        View view = View.inflate(activity, R.layout.dialog_logout, null);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A non-null background lets the focusable popup close on outside touches and on the back
        // key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Dims the activity behind the popup. The dismiss listener restores alpha 1.0, so every
        // path that closes the window undoes the dimming.
        setWindowAlpha(activity, 0.5f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Also stops a countdown left running by the consult dialog, because the timer
                // field is shared through the singleton.
                if(countDownTimer!=null) {
                    countDownTimer.cancel();
                }
                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });
    }

    /**
     * Shows the list under anchor v and records the tapped row as the single selection by mutating
     * the caller's beans in place.
     */
    public static void showListDialog(Context context, View v, final List<DialogListBean> list, final ListCallback callback) {
        View view = View.inflate(context, R.layout.dialog_list, null);
        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(view, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v);

        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView tvDarkbg = (TextView) view.findViewById(R.id.tv_darkbg);

        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {});

        final DialogListAdapter adapter = new DialogListAdapter(context, R.layout.item_dialoglist, list);
        recyclerview.setAdapter(adapter);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // For example, tapping index 2 of four rows leaves only row 2 selected. The
                // dismiss that follows fires the dismiss listener, so the callback's onDismiss
                // runs before onClick.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelect(i == j);
                }
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                callback.onClick(i);
            }
        });

        // Tapping the dim area closes the list without changing any selection.
        tvDarkbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                callback.onDismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                callback.onDismiss();
            }
        });
    }

    /**
     * Two grids share one window. Taps only change the selection flags in the two lists, and
     * nothing reaches the callback until confirm passes the index pair.
     */
    public static void showCarModelDialog(Context context, View v, final List<DialogListBean> priceList, final List<DialogListBean> structureList, final CarModelCallback callback) {
        View view = View.inflate(context, R.layout.dialog_carmodel, null);
        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(view, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v);

        RecyclerView recyclerview1 = (RecyclerView) view.findViewById(R.id.recyclerview1);
        RecyclerView recyclerview2 = (RecyclerView) view.findViewById(R.id.recyclerview2);
        TextView tvClean = (TextView) view.findViewById(R.id.tv_clean);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvDarkbg = (TextView) view.findViewById(R.id.tv_darkbg);

        // Three columns with 12 dp gaps, converted to pixels for the decoration.
        recyclerview1.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview1.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(12), 3));

        final ModelDialogListAdapter adapter1 = new ModelDialogListAdapter(context, R.layout.item_carmodel, priceList);
        recyclerview1.setAdapter(adapter1);
        adapter1.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Single choice within the price grid; the structure grid keeps its own choice.
                for (int j = 0; j < priceList.size(); j++) {
                    priceList.get(j).setSelect(i == j);
                }
                adapter1.notifyDataSetChanged();
            }
        });

        recyclerview2.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview2.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(12), 3));
        final ModelDialogListAdapter adapter2 = new ModelDialogListAdapter(context, R.layout.item_carmodel, structureList);
        recyclerview2.setAdapter(adapter2);
        adapter2.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                for (int j = 0; j < structureList.size(); j++) {
                    structureList.get(j).setSelect(i == j);
                }
                adapter2.notifyDataSetChanged();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These defaults of 0 are reported when a list has no selected row or is empty.
                int priceIndex = 0;
                int structureIndex = 0;

                // The first selected row wins.
                for (int i = 0; i < priceList.size(); i++) {
                    if (priceList.get(i).isSelect()) {
                        priceIndex = i;
                        break;
                    }
                }

                for (int i = 0; i < structureList.size(); i++) {
                    if (structureList.get(i).isSelect()) {
                        structureIndex = i;
                        break;
                    }
                }

                // Reported before dismiss, so the dismiss listener's onDismiss follows onClick.
                callback.onClick(priceIndex, structureIndex);

                popupWindow.dismiss();

            }
        });

        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects index 0 in each list and clears all other rows. The window stays
                // open until confirm or an outside tap.
                for (int i = 0; i < priceList.size(); i++) {
                    priceList.get(i).setSelect(i == 0);
                }
                for (int i = 0; i < structureList.size(); i++) {
                    structureList.get(i).setSelect(i == 0);
                }

                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        });

        tvDarkbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                callback.onDismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                callback.onDismiss();
            }
        });
    }

    /**
     * A snapshot of the stored member, read on each showConsultDialog call and compared with the
     * typed phone to decide whether a code is needed.
     */
    private MemberBean member;
    /**
     * The activity must be a CarDetailActivity, since several handlers cast it. Parameters phone
     * and vcode prefill the fields, and bean may be null until a store is chosen.
     */
    public void showConsultDialog(final Activity activity, boolean isLogin, final StoreBean bean, final String phone, final String vcode, final ConsultCallback callback) {
        member= SpUtils.getObject("member",MemberBean.class);

        View view = View.inflate(activity, R.layout.dialog_consult, null);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        setWindowAlpha(activity, 0.5f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvShopname = (TextView) view.findViewById(R.id.tv_shopname);
        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        TextView tvSendsms = (TextView) view.findViewById(R.id.tv_sendsms);
        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        final EditText etVcode = (EditText) view.findViewById(R.id.et_vcode);
        RelativeLayout rlStore = (RelativeLayout) view.findViewById(R.id.rl_selstore);
        final RelativeLayout rlSMS = (RelativeLayout) view.findViewById(R.id.rl_sms);
        ImageView ivClear = (ImageView) view.findViewById(R.id.iv_clear);

        // A new timer for each dialog, bound to the send button. requestSmsCode starts it only
        // after a successful request, and dismissal cancels it.
        countDownTimer = new SendCodeTimer(60000, 1000, tvSendsms);


        if (bean != null) {
            tvShopname.setText(bean.getStoreName());
            tvDistance.setText("距你" + "约" + bean.getDistance() + "km");
        }

        // These fields are filled before the text watcher below is attached, so this setText
        // leaves the SMS row and the consult flag alone. The initial row visibility comes from
        // isLogin alone.
        etPhone.setText(phone);
        etVcode.setText(vcode);

        if (isLogin) {
            rlSMS.setVisibility(View.VISIBLE);
        } else {
            rlSMS.setVisibility(View.GONE);
        }

        // Clearing the phone always demands a code: the consult flag is set and the SMS row shown.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CarDetailActivity)activity).setConsultFlag(true);
                etPhone.setText("");
                rlSMS.setVisibility(View.VISIBLE);
            }
        });

        // Saves the typed phone and code on the activity, closes the form, then asks the caller to
        // pick a store.
        rlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                String vcode = etVcode.getText().toString().trim();

                ((CarDetailActivity) activity).setMobilePhone(phone);
                ((CarDetailActivity) activity).setConsultCode(vcode);

                popupWindow.dismiss();
                callback.onStoreSelect();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any edit shows the SMS row and requires a code. The exception is a phone equal to
            // the stored member's, which hides the row again and clears the flag.
            @Override
            public void afterTextChanged(Editable s) {
                rlSMS.setVisibility(View.VISIBLE);
                ((CarDetailActivity)activity).setConsultFlag(true);
                String phone = etPhone.getText().toString().trim();
                if (member != null && phone.equals(member.getMobilePhone())) {
                    ((CarDetailActivity)activity).setConsultFlag(false);
                    rlSMS.setVisibility(View.GONE);
                }
            }
        });

        tvSendsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();

                // A number failing RegexUtils.isMobileSimple only shows a toast, and no request is
                // sent.
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                //发送验证码
                requestSmsCode(phone);
            }
        });


        // Checks run in this order: phone format, then a chosen store, then a code, which is asked
        // for only when the activity's consult flag is set. Without the flag, the code is sent as
        // an empty string.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                String vcode = etVcode.getText().toString().trim();

                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(bean==null){
                    Toast.makeText(activity, "未选择门店", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (((CarDetailActivity)activity).isConsultFlag()) {
                    if (TextUtils.isEmpty(vcode)) {
                        Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                       return;
                    }
                    popupWindow.dismiss();
                    callback.onSubmit(bean.getStoreNo(), phone, vcode);

                }else {
                    popupWindow.dismiss();
                    callback.onSubmit(bean.getStoreNo(), phone, "");
                }
            }
        });

        // Recomputes the consult flag from the phone and member so the activity matches the form,
        // then stores the phone and code on the activity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(countDownTimer!=null) {
                    countDownTimer.cancel();
                }
                String phone = etPhone.getText().toString().trim();
                String vcode = etVcode.getText().toString().trim();
                if (member != null && phone.equals(member.getMobilePhone())) {
                    ((CarDetailActivity) activity).setConsultFlag(false);
                } else {
                    ((CarDetailActivity) activity).setConsultFlag(true);
                }

                ((CarDetailActivity) activity).setMobilePhone(phone);
                ((CarDetailActivity) activity).setConsultCode(vcode);

                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });
    }


    /**
     * The activity must be a CarDetailActivity because of the casts in the dismiss listener. Plan
     * names show only when both package and finance plans are set. Each store row falls back to a
     * select prompt when its store is null. The hasPlan flag decides whether tapping the plan row
     * leaves the form.
     */
    public void showOrderDialog(final Activity activity, String carName, String carPrice, final PackageBean packagePlan, final FinancePlanBean financePlan,
                                final StoreBean saleStore, final StoreBean serviceStore, final String phone, String deposit, final boolean hasPlan, boolean isLogin, final OrderCallback callback) {
        View view = View.inflate(activity, R.layout.dialog_order, null);
        // Stored in the static field, replacing any earlier reference, so dismissOrderDialog
        // closes the most recent order window.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        setWindowAlpha(activity, 0.5f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        final EditText etDeposit = (EditText) view.findViewById(R.id.et_deposit);
        TextView tvCarname = (TextView) view.findViewById(R.id.tv_carname);
        TextView tvCarprice = (TextView) view.findViewById(R.id.tv_carprice);
        RelativeLayout rlPlan = (RelativeLayout) view.findViewById(R.id.rl_selplan);
        TextView tvPlan1 = (TextView) view.findViewById(R.id.tv_plan1);
        TextView tvPlan2 = (TextView) view.findViewById(R.id.tv_plan2);
        TextView tvSelplan = (TextView) view.findViewById(R.id.tv_selplan);
        RelativeLayout rlSale = (RelativeLayout) view.findViewById(R.id.rl_selsale);
        TextView tvSalename = (TextView) view.findViewById(R.id.tv_salename);
        TextView tvSaledistance = (TextView) view.findViewById(R.id.tv_saledistance);
        TextView tvSelsale = (TextView) view.findViewById(R.id.tv_selsale);
        RelativeLayout rlService = (RelativeLayout) view.findViewById(R.id.rl_selservice);
        TextView tvServicename = (TextView) view.findViewById(R.id.tv_servicename);
        TextView tvServicedistance = (TextView) view.findViewById(R.id.tv_servicedistance);
        TextView tvSelservice = (TextView) view.findViewById(R.id.tv_selservice);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        etPhone.setText(phone);
        etDeposit.setText(deposit);

        tvCarname.setText(carName);
        // Appends the ten-thousand unit character to carPrice exactly as passed.
        tvCarprice.setText(carPrice + "万");


        if (packagePlan != null && financePlan != null) {
            tvPlan1.setVisibility(View.VISIBLE);
            tvPlan2.setVisibility(View.VISIBLE);
            tvSelplan.setVisibility(View.GONE);
            tvPlan1.setText(packagePlan.getPackageName());
            tvPlan2.setText(financePlan.getFinancePlanName());
        } else {
            tvPlan1.setVisibility(View.GONE);
            tvPlan2.setVisibility(View.GONE);
            tvSelplan.setVisibility(View.VISIBLE);
        }

        if (saleStore != null) {
            tvSalename.setVisibility(View.VISIBLE);
            tvSaledistance.setVisibility(View.VISIBLE);
            tvSelsale.setVisibility(View.GONE);
            tvSalename.setText(saleStore.getStoreName());
            tvSaledistance.setText("距您" + saleStore.getDistance() + "km");
        } else {
            tvSalename.setVisibility(View.GONE);
            tvSaledistance.setVisibility(View.GONE);
            tvSelsale.setVisibility(View.VISIBLE);
        }

        if (serviceStore != null) {
            tvServicename.setVisibility(View.VISIBLE);
            tvServicedistance.setVisibility(View.VISIBLE);
            tvSelservice.setVisibility(View.GONE);
            tvServicename.setText(serviceStore.getStoreName());
            tvServicedistance.setText("距您" + serviceStore.getDistance() + "km");
        } else {
            tvServicename.setVisibility(View.GONE);
            tvServicedistance.setVisibility(View.GONE);
            tvSelservice.setVisibility(View.VISIBLE);
        }


        // Without plans the form stays open and only a toast appears. With plans it closes before
        // onPlanSelect.
        rlPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPlan) {
                    popupWindow.dismiss();
                    callback.onPlanSelect();
                } else {
                    Toast.makeText(activity, "暂无方案", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                callback.onSaleSelect();
            }
        });

        rlService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                callback.onServiceSelect();
            }
        });

        // Only the phone format and a package plan are checked here; the finance plan and stores
        // are not. Unlike the select rows, confirm leaves the window open after onSubmit, and
        // closing is left to dismissOrderDialog, the close icon or an outside touch.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                String deposit = etDeposit.getText().toString().trim();

                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (packagePlan == null) {
                    Toast.makeText(activity, "请选择套餐", Toast.LENGTH_SHORT).show();
                    return;
                }

                callback.onSubmit(phone, deposit);

            }
        });

        // Stores the typed phone and deposit on the activity on every dismissal, including the
        // ones that happen before plan or store selection.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String phone = etPhone.getText().toString().trim();
                String deposit = etDeposit.getText().toString().trim();
                ((CarDetailActivity) activity).setOrderPhone(phone);
                ((CarDetailActivity) activity).setOrderDeposit(deposit);

                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });
    }

    /**
     * The dialog does not cancel on outside touches. The layout is set on the window after show(),
     * because AlertDialog installs its own content when first shown and would replace anything set
     * earlier. The dialog is returned so the caller can reach its views and dismiss it.
     */
    public static AlertDialog showAdDialog(Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_ad);
        try {
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alertDialog;
    }

    /**
     * Does nothing when no order window was created or it is already closed.
     */
    public static void dismissOrderDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Fired once when the confirm button is tapped, before the popup closes.
     */
    public interface LogoutCallback {
        void onConfirm();
    }

    /**
     * onClick receives the tapped row index. onDismiss fires whenever the list window closes,
     * including just before onClick.
     */
    public interface ListCallback {
        void onClick(int position);

        void onDismiss();
    }

    /**
     * The indices are the first selected rows of the price and structure lists, or 0 when a list
     * has none.
     */
    public interface CarModelCallback {
        void onClick(int priceIndex, int structureIndex);

        void onDismiss();
    }

    /**
     * storeNo comes from the chosen store. code is empty when the activity's consult flag was
     * false at confirm.
     */
    public interface ConsultCallback {
        void onStoreSelect();

        void onSubmit(String storeNo, String phone, String code);
    }

    /**
     * The three select methods are called after the form has closed. onSubmit receives the trimmed
     * phone and deposit text while the form is still open.
     */
    public interface OrderCallback {

        void onPlanSelect();

        void onSaleSelect();

        void onServiceSelect();

        void onSubmit(String phone, String deposit);
    }

    /**
     * Shared by the logout and consult dismiss listeners and by requestSmsCode. It stays null
     * until the first consult dialog is shown.
     */
    private SendCodeTimer countDownTimer;

    /**
     * Signs the request with an MD5 hex digest of the phone, the current time in milliseconds and
     * a fixed suffix. It then sends the phone, the same time value and the signature, plus fixed
     * type and tag values.
     */
    private void requestSmsCode(String phone) {

        long time = (new Date()).getTime();

        String sign = EncryptUtils.encryptMD5ToString(phone + time + "SIGN_SALT_PLACEHOLDER");

        Map<String, Object> map = new ParamsBuilder("mobilePhone", "time", "sign", "type", "tag").values(phone, time, sign, "2", "1").build();

        // Runs through the inherited subscribe, so the success and failure callbacks arrive on the
        // main thread, where the timer and the toast can touch views.
        subscribe(api.sendVerificationCode(map), new ApiCallback() {

            @Override
            public void onSuccess(Object o) {
                // The countdown starts only once the request succeeds; a failure shows the
                // returned message instead.
                if(countDownTimer!=null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void onFailure(String s) {
                // Uses the application context because no activity reference is held at this
                // point.
                Toast.makeText(MyApplication.context, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Sets the alpha of the activity window under the popup and adds FLAG_DIM_BEHIND. The show
     * methods pass 0.5, and their dismiss listeners restore 1.0.
     */
    private static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
