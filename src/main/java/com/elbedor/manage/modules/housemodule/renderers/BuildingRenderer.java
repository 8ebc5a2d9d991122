package com.elbedor.manage.modules.housemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.Renderer;

import rx.functions.Action1;

/**
 * Renders one building of the community picker as its name; a tap hands the building to the
 * action.
 */
public class BuildingRenderer extends Renderer<BuildingResponse.ListBean> {

    private final Action1<BuildingResponse.ListBean> clickAction;

    private TextView nameText;

    public BuildingRenderer(Action1<BuildingResponse.ListBean> clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    protected void setUpView(View rootView) {
        nameText = (TextView) rootView.findViewById(R.id.building_name_text);
    }

    @Override
    protected void hookListeners(View rootView) {
        // The item is read at click time, so a reused row reports the building it shows now.
        Rx.click(rootView, 1000, aVoid -> clickAction.call(getContent()));
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_building_renderer, parent, false);
    }

    @Override
    public void render() {
        nameText.setText(getContent().getBuildingsname());
    }
}
