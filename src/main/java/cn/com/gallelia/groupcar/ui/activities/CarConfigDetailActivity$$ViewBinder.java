/*
 * Attaches the thirteen TextViews of the car configuration detail screen to a
 * CarConfigDetailActivity's fields, and later detaches them. bind looks up each id in the source,
 * casts it and writes it straight into the target's package-visible fields. unbind sets the same
 * fields back to null, so bind has to run first and the views are not reachable through the target
 * afterwards.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class CarConfigDetailActivity$$ViewBinder<T extends CarConfigDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids stops binding with
   * an error naming the quoted field. castView reuses that description if the found view cannot be
   * cast to a TextView. The order of the pairs does not matter, but each cast must follow its own
   * lookup because all of them share the one view variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_carstructure, "field 'tvCarstructure'");
    target.tvCarstructure = finder.castView(view, R.id.tv_carstructure, "field 'tvCarstructure'");
    view = finder.findRequiredView(source, R.id.tv_carwidth, "field 'tvCarwidth'");
    target.tvCarwidth = finder.castView(view, R.id.tv_carwidth, "field 'tvCarwidth'");
    view = finder.findRequiredView(source, R.id.tv_cardoor, "field 'tvCardoor'");
    target.tvCardoor = finder.castView(view, R.id.tv_cardoor, "field 'tvCardoor'");
    view = finder.findRequiredView(source, R.id.tv_carseat, "field 'tvCarseat'");
    target.tvCarseat = finder.castView(view, R.id.tv_carseat, "field 'tvCarseat'");
    view = finder.findRequiredView(source, R.id.tv_carengine, "field 'tvCarengine'");
    target.tvCarengine = finder.castView(view, R.id.tv_carengine, "field 'tvCarengine'");
    view = finder.findRequiredView(source, R.id.tv_cardisplacement, "field 'tvCardisplacement'");
    target.tvCardisplacement = finder.castView(view, R.id.tv_cardisplacement, "field 'tvCardisplacement'");
    view = finder.findRequiredView(source, R.id.tv_carengineType, "field 'tvCarengineType'");
    target.tvCarengineType = finder.castView(view, R.id.tv_carengineType, "field 'tvCarengineType'");
    view = finder.findRequiredView(source, R.id.tv_carDrive, "field 'tvCarDrive'");
    target.tvCarDrive = finder.castView(view, R.id.tv_carDrive, "field 'tvCarDrive'");
    view = finder.findRequiredView(source, R.id.tv_cardynamicSystem, "field 'tvCardynamicSystem'");
    target.tvCardynamicSystem = finder.castView(view, R.id.tv_cardynamicSystem, "field 'tvCardynamicSystem'");
    view = finder.findRequiredView(source, R.id.tv_carmotorType, "field 'tvCarmotorType'");
    target.tvCarmotorType = finder.castView(view, R.id.tv_carmotorType, "field 'tvCarmotorType'");
    view = finder.findRequiredView(source, R.id.tv_caroysterSauce, "field 'tvCaroysterSauce'");
    target.tvCaroysterSauce = finder.castView(view, R.id.tv_caroysterSauce, "field 'tvCaroysterSauce'");
    view = finder.findRequiredView(source, R.id.tv_cargear, "field 'tvCargear'");
    target.tvCargear = finder.castView(view, R.id.tv_cargear, "field 'tvCargear'");
  }

  /**
   * Clears every field that bind set, so the views can be released with their layout while the
   * activity object lives on.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvCarstructure = null;
    target.tvCarwidth = null;
    target.tvCardoor = null;
    target.tvCarseat = null;
    target.tvCarengine = null;
    target.tvCardisplacement = null;
    target.tvCarengineType = null;
    target.tvCarDrive = null;
    target.tvCardynamicSystem = null;
    target.tvCarmotorType = null;
    target.tvCaroysterSauce = null;
    target.tvCargear = null;
  }
}
