/*
 * Shows the detailed configuration of one car, which a CarDetailPresenter fetches by id. initView
 * sets the title and asks the presenter to load the configuration for the id in the starting
 * intent's "id" extra. The presenter answers through showDetailConfig, which fills the text
 * fields, or through showError, which shows a toast.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.widget.TextView;

import butterknife.Bind;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.CarDetailConfigBean;
import cn.com.gallelia.groupcar.presenter.CarDetailPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.view.CarDetailView;

public class CarConfigDetailActivity extends BaseActivity implements CarDetailView {
    @Bind(R.id.tv_carstructure)
    TextView tvCarstructure;
    @Bind(R.id.tv_carwidth)
    TextView tvCarwidth;
    @Bind(R.id.tv_cardoor)
    TextView tvCardoor;
    @Bind(R.id.tv_carseat)
    TextView tvCarseat;
    @Bind(R.id.tv_carengine)
    TextView tvCarengine;
    @Bind(R.id.tv_cardisplacement)
    TextView tvCardisplacement;
    @Bind(R.id.tv_carengineType)
    TextView tvCarengineType;
    @Bind(R.id.tv_carDrive)
    TextView tvCarDrive;
    @Bind(R.id.tv_cardynamicSystem)
    TextView tvCardynamicSystem;
    @Bind(R.id.tv_carmotorType)
    TextView tvCarmotorType;
    @Bind(R.id.tv_caroysterSauce)
    TextView tvCaroysterSauce;
    @Bind(R.id.tv_cargear)
    TextView tvCargear;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the "id" extra in initView; it is null when the extra is absent and is passed to
     * the presenter as it is.
     */
    private String carId;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CarDetailPresenter newPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carconfigdetail;
    }

    @Override
    protected void initView() {
        super.initView();
        carId = getIntent().getStringExtra("id");

        tvTitle.setText("详细配置");

        ((CarDetailPresenter) presenter).loadCarDetailConfig(carId);

    }

    @Override
    public void showDetailConfig(CarDetailConfigBean data) {

        // A null result leaves every field with whatever text the layout gave it.
        if (data!= null){
            tvCarstructure.setText(data.getCarStructure());
            // Joins length, width and height with slashes; for example 4500, 1800 and 1450 give
            // 4500/1800/1450.
            tvCarwidth.setText(data.getCarLong()+"/"+data.getCarWidth()+"/"+data.getCarHigh());
            tvCardoor.setText(data.getDoorNumber());
            tvCarseat.setText(data.getSeatNumber());

            tvCarengine.setText(data.getEngine());
            tvCardisplacement.setText(data.getDisplacement()+"L");
            // Maps the engine type code to a label: "0" is gasoline, "1" diesel and "2" hybrid.
            // Any other value, null included, falls through to the pure-electric label, so "3" and
            // "9" show the same text.
            tvCarengineType.setText("0".equals(data.getEngineType()) ? "汽油" : ("1".equals(data.getEngineType()) ? "柴油" : ("2".equals(data.getEngineType()) ? "油电混合" : "纯电动")));
            tvCarDrive.setText(data.getCarDrive());

            tvCardynamicSystem.setText(data.getDynamicSystem());
            // Uses the same pattern for the motor type: "1", "2" and "3" pick the asynchronous,
            // permanent-magnet brushless and switched-reluctance labels. Every other value,
            // including "0" or null, shows the DC motor label.
            tvCarmotorType.setText("1".equals(data.getMotorType()) ? "异步电动机":("2".equals(data.getMotorType()) ? "永磁无刷电动机" : ("3".equals(data.getMotorType()) ? "开关磁阻电动机" : "直流电动机")));
            tvCaroysterSauce.setText(data.getOysterSauce());
            tvCargear.setText(data.getGear());
        }
    }

    @Override
    public void showError(String msg) {
            showToast(msg);
    }
}
