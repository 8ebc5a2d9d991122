package com.elbedor.manage.modules.housemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.HousesResponse;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.Renderer;

import rx.functions.Action1;

/**
 * Renders one house of the community picker as its name; a tap hands the house to the action.
 */
public class HouseRenderer extends Renderer<HousesResponse.House> {

    private final Action1<HousesResponse.House> clickAction;

    private TextView nameText;

    public HouseRenderer(Action1<HousesResponse.House> clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    protected void setUpView(View rootView) {
        nameText = (TextView) rootView.findViewById(R.id.house_name_text);
    }

    @Override
    protected void hookListeners(View rootView) {
        // The item is read at click time, so a reused row reports the house it shows now.
        Rx.click(rootView, 1000, aVoid -> clickAction.call(getContent()));
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_house_renderer, parent, false);
    }

    @Override
    public void render() {
        nameText.setText(getContent().getHousename());
    }
}
