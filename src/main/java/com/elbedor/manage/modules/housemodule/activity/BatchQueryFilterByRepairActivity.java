/*
 * Lets the user pick buildings and a repair type as criteria for a batch query, then hands them
 * back to the screen that started it. Tapping either indicator row opens a picker through the
 * navigator, each with its own request code. When a picker answers, onActivityResult uses that
 * code to store the answer in builds or types and to update the matching label. The confirm button
 * packs the collected values into a result intent with RESULT_OK and finishes.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.entities.KV;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Joiner;
import com.elbedor.manage.utils.Rx;

import java.util.ArrayList;

import rx.Observable;

public class BatchQueryFilterByRepairActivity extends ToolBarActivity {

    @BindView(R.id.build_indicator)
    TextView buildIndicator;
    @BindView(R.id.type_indicator)
    LinearLayout typeIndicator;
    @BindView(R.id.house_indicator)
    LinearLayout houseIndicator;
    @BindView(R.id.type_indicator_title)
    TextView typeIndicatorTitle;
    @BindView(R.id.sure_btn)
    Button sureBtn;

    /**
     * Each code both launches one picker and identifies its answer in onActivityResult, so the two
     * values must stay distinct.
     */
    private static final int REQUEST_CODE_BUILD = 1;
    private static final int REQUEST_CODE_TYPE = 2;

    /**
     * Building picks as key/value pairs: the keys go back to the caller on confirm, and the values
     * are shown in buildIndicator.
     */
    private ArrayList<KV> builds = new ArrayList<>();
    private ArrayList<String> types = new ArrayList<>();

    private Joiner joiner = Joiner.on(",");

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BatchQueryFilterByRepairActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_query_filter);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.action_query);

        Rx.click(houseIndicator, 1000, v -> {
            getNavigator().navigateToBatchQueryBuildingFilterByRepair(BatchQueryFilterByRepairActivity.this, REQUEST_CODE_BUILD);
        });

        Rx.click(typeIndicator, 1000, v -> {
            getNavigator().navigateToRepairTypeActivity(BatchQueryFilterByRepairActivity.this, getContext(), REQUEST_CODE_TYPE);
        });

        Rx.click(sureBtn, 1000, v -> {
            Intent intent = new Intent();
            // Maps each KV to its key. toBlocking().first() returns at once because the source is
            // an in-memory list, and no picks give an empty list. The result is copied into an
            // ArrayList so putExtra gets a concrete list type.
            intent.putExtra("extra:buildings", new ArrayList<>(Observable.from(builds).map(KV::getK).toList().toBlocking().first()));
            intent.putExtra("extra:types", types);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A building result replaces the previous selection instead of adding to it.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_BUILD) {
            builds.clear();
            builds.addAll(data.getParcelableArrayListExtra("extra:data"));

            // The list is built synchronously, so the label text is set before onActivityResult
            // returns.
            Observable.from(builds)
                    .map(KV::getV).toList().asObservable()
                    .subscribe(kvs -> buildIndicator.setText(joiner.join(kvs)));

        } else if (resultCode == REQUEST_CODE_TYPE && requestCode == REQUEST_CODE_TYPE) {
            // Reached only when the request code and the result code both equal REQUEST_CODE_TYPE.
            // Each such result appends one id to types, while the title shows only the latest
            // name.
            types.add(data.getStringExtra("typepid"));
            String name = data.getStringExtra("name");

            typeIndicatorTitle.setText(String.format("报修类型：%s", name));
        }
    }
}
