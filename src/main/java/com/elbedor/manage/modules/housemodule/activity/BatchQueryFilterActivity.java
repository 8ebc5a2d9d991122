/*
 * Query filter screen that collects two selections, buildings and types, each chosen on its own
 * sub-screen opened for a result. Each result returns as a list of KV pairs under "extra:data"; it
 * replaces the stored list, and the V values are shown on that indicator joined with the comma
 * joiner. The confirm button returns only the K of each stored pair, as lists under
 * "extra:buildings" and "extra:types", and finishes with RESULT_OK.
 */
package com.elbedor.manage.modules.housemodule.activity;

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

public class BatchQueryFilterActivity extends ToolBarActivity {
    /**
     * Request codes let onActivityResult tell the building result from the type result.
     */
    private static final int REQUEST_CODE_BUILD = 1;
    private static final int REQUEST_CODE_TYPE = 2;
    @BindView(R.id.build_indicator)
    TextView buildIndicator;
    @BindView(R.id.type_indicator)
    LinearLayout typeIndicator;
    @BindView(R.id.type_indicator_title)
    TextView typeIndicatorTitle;
    @BindView(R.id.sure_btn)
    Button sureBtn;

    /**
     * Both lists start empty, so confirming without picking anything returns two empty key lists.
     */
    private ArrayList<KV> builds = new ArrayList<>();
    private ArrayList<KV> types = new ArrayList<>();

    private Joiner joiner = Joiner.on(",");

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, BatchQueryFilterActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_query_filter);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.action_query);

        // Opens the building picker; its answer arrives in onActivityResult with
        // REQUEST_CODE_BUILD.
        Rx.click(buildIndicator, 1000L, v -> {
            getNavigator().navigateToBatchQueryBuildingFilter(this, REQUEST_CODE_BUILD);
        });

        Rx.click(typeIndicator, 1000L, v -> {
            getNavigator().navigateToBatchQueryTypeFilter(this, REQUEST_CODE_TYPE);
        });

        Rx.click(sureBtn, 1000L, v -> {
            Intent data = new Intent();
            // Keeps only the keys. Example: builds [KV(7, "A"), KV(9, "B")] becomes [7, 9] under
            // "extra:buildings".
            data.putExtra("extra:buildings", new ArrayList<>(Observable.from(builds)
                    .map(KV::getK)
                    .toList()
                    .toBlocking()
                    .first()));
            data.putExtra("extra:types", new ArrayList<>(Observable.from(types)
                    .map(KV::getK)
                    .toList()
                    .toBlocking()
                    .first()));

            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of a picker keeps the previous selection and
        // its indicator text.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BUILD) {
            // Cleared first so a new pick replaces the old selection instead of adding to it.
            builds.clear();
            builds.addAll(data.getParcelableArrayListExtra("extra:data"));
            // Shows the picked names. Example: values "A" and "B" are joined with the "," joiner
            // before being set on buildIndicator.
            Observable.from(builds)
                    .map(KV::getV)
                    .toList()
                    .asObservable()
                    .subscribe(parts -> buildIndicator.setText(joiner.join(parts)));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TYPE) {
            // Same replacement as for buildings, but the text goes to the title inside the type
            // indicator.
            types.clear();
            types.addAll(data.getParcelableArrayListExtra("extra:data"));
            Observable.from(types)
                    .map(KV::getV)
                    .toList()
                    .asObservable()
                    .subscribe(parts -> typeIndicatorTitle.setText(joiner.join(parts)));
        }
    }
}
