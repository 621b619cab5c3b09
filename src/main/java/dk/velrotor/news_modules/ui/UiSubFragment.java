/*
 * Fragment whose public AppResources and Navigator fields are set through Hilt_UiSubFragment's
 * inject() on attach.
 */
package dk.velrotor.news_modules.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.navigator.Navigator;

import javax.inject.Inject;

public class UiSubFragment extends Hilt_UiSubFragment {

    @Inject
    public AppResources resources;

    @Inject
    public Navigator navigator;
}
