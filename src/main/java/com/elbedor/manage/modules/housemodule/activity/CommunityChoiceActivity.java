/*
 * Lets the user pick a house in two steps: first a building of the current community, then one of
 * that building's houses. The chosen house is returned to the calling screen. A caller starts it
 * through one of the from methods with a policy flag; onCreate reads the flag, and only the house
 * policy starts loading, while any other value finishes the screen. The presenter answers through
 * the render methods, which reuse one adapter per step on the same list, and tapping a building
 * asks the presenter for its houses. On the house step, a text search runs through the Filter
 * against copyDataList, the full house list kept aside.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.data.entities.HousesResponse;
import com.elbedor.manage.injections.components.DaggerCommunityChoiceComponent;
import com.elbedor.manage.modules.housemodule.renderers.BuildingRenderer;
import com.elbedor.manage.modules.housemodule.renderers.HouseRenderer;
import com.elbedor.manage.mvp.presenters.CommunityChoicePresenter;
import com.elbedor.manage.mvp.views.CommunityChoiceView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.xitaiinfo.library.utils.Keyboards;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class CommunityChoiceActivity extends ToolBarActivity implements CommunityChoiceView,
        Filterable {

    private static final String TAG = CommunityChoiceActivity.class.getSimpleName();

    public static final String EXTRA_CHOICE_FLAG = "extra:choice_flag";

    /**
     * This is the only value in the Policy set, and it is also the default when the intent carries
     * no flag.
     */
    public static final int POLICY_FLAG_HOUSE = 0x03;


    /**
     * Marks ints that must be one of the listed flags. With SOURCE retention, the check exists for
     * tools at build time and is not kept at run time.
     */
    @IntDef({POLICY_FLAG_HOUSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Policy {
    }


    @Inject
    CommunityChoicePresenter presenter;

    @BindView(R.id.search_edit_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.data_container)
    RecyclerView dataContainer;

    /**
     * Policy read from the launching intent; setupView uses it to decide whether anything loads.
     */
    private int policy;
    private RVRendererAdapter<BuildingResponse.ListBean> buildingAdapter;
    private RVRendererAdapter<HousesResponse.House> houseAdapter;
    /**
     * Created lazily by getFilter and then reused for every search.
     */
    private Filter searchFilter;
    /**
     * The unfiltered houses of the current building. The filter searches this list and restores it
     * when the query is cleared, and each house render replaces it with a new list.
     */
    private List<HousesResponse.House> copyDataList;

    /**
     * The caller gets the answer in its onActivityResult under requestCode; on success, the house
     * is stored under result:house.
     */
    public static void from(Fragment fragment, int requestCode, int policy) {
        Intent intent = new Intent(fragment.getContext(), CommunityChoiceActivity.class);
        intent.putExtra(EXTRA_CHOICE_FLAG, policy);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void from(Activity activity, int requestCode, int policy) {
        Intent intent = new Intent(activity, CommunityChoiceActivity.class);
        intent.putExtra(EXTRA_CHOICE_FLAG, policy);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_choice);
        ButterKnife.bind(this);
        Timber.tag(TAG);

        // Order matters: injection provides the presenter, setupVariable sets policy, and
        // setupView uses both.
        setupInjector();

        setupVariable();

        setupView();

        hookListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Load failures are ignored, so the list keeps whatever it was showing.
     */
    @Override
    public void onLoadCommunityFailed(Throwable throwable) {

    }

    @Override
    public void renderBuildingForBound(List<BuildingResponse.ListBean> buildingList) {
        setToolbarTitle("选择幢");

        // An empty or null list keeps the current adapter; only the title changes.
        if (buildingList == null || buildingList.size() <= 0) return;

        // Built once. Its click handler asks the presenter for the tapped building's houses, which
        // come back through renderHouseForBound.
        if (buildingAdapter == null) {
            buildingAdapter = generateBuildingAdapter(
                    listBean -> presenter.loadCommunityHouseForBound(listBean.getBuildingsid()));
        }
        buildingAdapter.clear();
        buildingAdapter.addAll(buildingList);

        // Swapping adapters on the same RecyclerView is how the screen moves between the building
        // step and the house step.
        dataContainer.setAdapter(buildingAdapter);

        // Search is hidden on the building step because the filter only works on houses.
        searchLayout.setVisibility(View.GONE);
    }

    @Override
    public void renderHouseForBound(List<HousesResponse.House> houseList) {
        setToolbarTitle("选择单元-室");
        // Reset before the empty check, so an empty house list also leaves the search with nothing
        // to match.
        copyDataList = new ArrayList<>();

        if (houseList == null || houseList.size() <= 0) return;

        if (houseAdapter == null) {
            // Tapping a house ends the screen with RESULT_OK and the house as a parcelable under
            // result:house.
            houseAdapter = generateHouseAdapter(house -> {
                setResult(Activity.RESULT_OK, generateDefaultIntent("result:house", house));
                finish();
            });
        }

        houseAdapter.clear();
        houseAdapter.addAll(houseList);

        // Kept separately because filtering clears and refills the adapter.
        copyDataList.addAll(houseList);

        dataContainer.setAdapter(houseAdapter);

        searchLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadHomePageCommunityFailed(Throwable throwable) {
    }

    @OnClick(R.id.search_edit_layout)
    void onClickSearchEditFrame() {
        // Tapping anywhere in the search frame focuses the field and opens the keyboard.
        searchEdit.requestFocus();
        Keyboards.showKeyboard(searchEdit);
    }

    private void setupInjector() {
        DaggerCommunityChoiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setupVariable() {
        // A missing flag falls back to POLICY_FLAG_HOUSE.
        policy = getIntent().getIntExtra(EXTRA_CHOICE_FLAG, POLICY_FLAG_HOUSE);
    }

    private void setupView() {
        ButterKnife.bind(this);
        presenter.attachView(this);

        dataContainer.setLayoutManager(new LinearLayoutManager(this));
        dataContainer.setItemAnimator(new RefactoredDefaultItemAnimator());
        dataContainer.addItemDecoration(generateItemDecoration());
        dataContainer.setHasFixedSize(true);


        // Any other policy closes the screen at once without setting a result, so the caller sees
        // RESULT_CANCELED.
        switch (policy) {
            case POLICY_FLAG_HOUSE:
                // Loads the buildings of the community held by the application object; the answer
                // arrives in renderBuildingForBound.
                presenter.loadCommunityBuildingForBound(LifeApplication.getInstance().getCurrentCommunity().getCommunityid());
                break;
            default:
                finish();
                break;
        }

        // Each text change runs the filter with the whole current text.
        Rx.afterTextChange(searchEdit, (event) -> {
            String key = event.editable().toString();
            getFilter().filter(key);
        });

    }

    private void hookListeners() {
    }

    private RVRendererAdapter<BuildingResponse.ListBean> generateBuildingAdapter(
            Action1<BuildingResponse.ListBean> onItemClickListener) {
        Renderer<BuildingResponse.ListBean> buildingRenderer = new BuildingRenderer(onItemClickListener);
        RendererBuilder<BuildingResponse.ListBean> builder = new RendererBuilder<>(buildingRenderer);

        ListAdapteeCollection<BuildingResponse.ListBean> buildingCollection = new
                ListAdapteeCollection<>();
        RVRendererAdapter<BuildingResponse.ListBean> adapter = new RVRendererAdapter<>(builder,
                buildingCollection);

        return adapter;
    }

    private RVRendererAdapter<HousesResponse.House> generateHouseAdapter(
            Action1<HousesResponse.House> onItemClickListener) {
        Renderer<HousesResponse.House> buildingRenderer = new HouseRenderer(onItemClickListener);
        RendererBuilder<HousesResponse.House> rendererBuilder = new RendererBuilder<>(buildingRenderer);

        ListAdapteeCollection<HousesResponse.House> houseCollection = new
                ListAdapteeCollection<>();
        return new RVRendererAdapter<>(rendererBuilder, houseCollection);
    }

    private RecyclerView.ItemDecoration generateItemDecoration() {
        return new SimpleListDividerDecorator(
                ContextCompat.getDrawable(getContext(), R.drawable.list_divider_h), true);
    }


    /**
     * Wraps one parcelable, under the given key, in an otherwise empty result intent.
     */
    private Intent generateDefaultIntent(String key, Parcelable parcelable) {
        Intent intent = new Intent();
        intent.putExtra(key, parcelable);
        return intent;
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the main thread.
        if (searchFilter == null) {
            searchFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence prefix) {
                    FilterResults results = new FilterResults();
                    // A new FilterResults has null values, so this always runs. A copy of the
                    // full list is taken, and matching below scans every house, not the
                    // last result.
                    final List<HousesResponse.House> source = new ArrayList<>();
                    if (results.values == null) {
                        source.addAll(copyDataList);
                    }

                    // An empty query returns copyDataList itself rather than a copy, so every
                    // house is shown again.
                    if (TextUtils.isEmpty(prefix)) {
                        List<HousesResponse.House> list = copyDataList;
                        results.values = list;
                        results.count = list.size();
                    } else {
                        String prefixString = prefix.toString();
                        // Counts the copy taken above, so this covers all houses.
                        final int count = source.size();
                        final ArrayList<HousesResponse.House> newValues = new ArrayList<>();

                        for (int i = 0; i < count; i++) {
                            final HousesResponse.House item = source.get(i);
                            final String name = item.getHousename();

                            // Matching is a case-sensitive contains. For example, with houses
                            // 1-101, 1-102 and 2-201, the query 10 keeps the first two.
                            if (name.contains(prefixString)) {
                                newValues.add(item);
                            } else {
                                final String[] words = name.split(" ");
                                for (String word : words) {
                                    if (word.contains(prefixString)) {
                                        newValues.add(item);
                                        break;
                                    }
                                }
                            }
                        }

                        results.values = newValues;
                        results.count = newValues.size();
                    }

                    return results;
                }

                @Override
                protected void publishResults(CharSequence prefix, FilterResults results) {
                    // Results that arrive before the house adapter exists are dropped.
                    if (houseAdapter != null) {
                        // Both branches of performFiltering store a house list in values, which
                        // this cast relies on.
                        List<HousesResponse.House> newData = (List<HousesResponse.House>) results.values;

                        if (newData == null || newData.isEmpty()) {
                            // A real query with no matches empties the list; an empty query
                            // restores the full house list.
                            if (prefix.length() != 0) {
                                houseAdapter.clear();
                                houseAdapter.notifyDataSetChanged();
                            } else {
                                houseAdapter.clear();
                                houseAdapter.addAll(copyDataList);
                                houseAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Matches replace the adapter contents, and the whole list is redrawn.
                            houseAdapter.clear();
                            houseAdapter.addAll(newData);
                            houseAdapter.notifyDataSetChanged();
                        }
                    }
                }
            };
        }
        return searchFilter;
    }


}
