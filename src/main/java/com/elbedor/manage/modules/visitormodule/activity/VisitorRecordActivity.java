/*
 * Shows one visitor record on a toolbar screen. The caller passes a message string as an intent
 * extra. onCreate binds the six text views, builds the Dagger component to inject the presenter,
 * then hands the string to the presenter and asks it to fetch. The presenter later calls render
 * with the response, which fills each view. Binding and injection must both come before
 * setupVariable, because it uses the presenter and render writes to the bound views.
 */
package com.elbedor.manage.modules.visitormodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.VisitorRecordResponse;
import com.elbedor.manage.injections.components.DaggerVisitorComponent;
import com.elbedor.manage.mvp.presenters.VisitorRecordPresenter;
import com.elbedor.manage.mvp.views.VisitorRecordView;
import com.elbedor.manage.ui.base.ToolBarActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class VisitorRecordActivity extends ToolBarActivity implements VisitorRecordView {
    private static final String TAG = VisitorRecordActivity.class.getSimpleName();

    @Inject
    VisitorRecordPresenter presenter;

    @BindView(R.id.estate_txt) TextView estateView;
    @BindView(R.id.info_txt) TextView infoView;
    @BindView(R.id.reason_txt) TextView reasonView;
    @BindView(R.id.valid_time_txt) TextView validTimeView;
    @BindView(R.id.status_txt) TextView statusView;
    @BindView(R.id.visit_time_txt) TextView visitTimeView;

    /**
     * The string is stored under the same key that setupVariable reads, so the two keys must stay
     * in step.
     */
    public static Intent getCallingIntent(Context context, String visitormsg){
        Intent callingIntent = new Intent(context, VisitorRecordActivity.class);
        callingIntent.putExtra("extra:data", visitormsg);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_record);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupInjector();
        setupVariable();
    }

    @Override
    public void render(VisitorRecordResponse record) {
        estateView.setText(record.getVisitorestate());
        // Name and sex are joined as name[sex], so name "A" with sex "B" gives "A[B]";
        // String.format prints a null value as the text null rather than failing.
        infoView.setText(String.format("%s[%s]", record.getVisitorname(), record.getVisitorsex()));
        reasonView.setText(record.getVisitorreason());
        // String.concat throws NullPointerException if the valid time is null, unlike the format
        // call above.
        validTimeView.setText("有效时间：".concat(record.getValidtime()));
        statusView.setText(record.getVisitorstatus());
        visitTimeView.setText("到访时间：".concat(record.getVisitortime()));
    }

    private void setupInjector(){
        DaggerVisitorComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

    }

    private void setupVariable(){
        setToolbarTitle("访客信息");
        String visitormsg = getIntent().getStringExtra("extra:data");

        // With a null or empty message there is nothing to fetch, so the screen closes before the
        // presenter is ever attached.
        if (TextUtils.isEmpty(visitormsg)){
            finish();
            return;
        }
        presenter.attachView(this);
        presenter.setVisitormsg(visitormsg);
        presenter.fetch();
    }


}
