package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.PackageBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface PackageView extends BaseView{

    /**
     * Packages arrive as PackageBean items.
     */
    void showPackages(List<PackageBean> packageBeanList);

    void showError(String msg);
}
