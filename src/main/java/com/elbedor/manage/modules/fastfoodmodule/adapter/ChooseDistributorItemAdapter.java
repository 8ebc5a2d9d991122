/*
 * Feeds an AdapterView with distributor rows, each showing a real name and an avatar loaded
 * through AlbumDisplayUtils, and reports the tapped distributor to a listener. getView inflates a
 * row only when no recycled view is offered and caches its child lookups in a ViewHolder stored as
 * the view's tag. initializeViews then fills that holder. Although the class is generic in T, the
 * data list is cast to a list of DistributionResponse.Distributorist when rows are filled, so its
 * entries must be of that type or reading them throws.
 */
package com.elbedor.manage.modules.fastfoodmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.DistributionResponse;
import com.elbedor.manage.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseDistributorItemAdapter<T> extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private chooseDistrbutor mChoose;
    private List<T> objects = new ArrayList<T>();

    /**
     * @param context 上下文
     * @param list    数据源
     */
    public ChooseDistributorItemAdapter(Context context, List list) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // The caller's own list object is kept, replacing the empty list created at the field; a
        // null list would make getCount throw.
        this.objects = list;
    }
    public interface chooseDistrbutor{
        void showDistrbutorInfo(DistributionResponse.Distributorist dis);
    }
    /**
     * Set this before any row can be tapped, because the click handler calls the listener without
     * a null check.
     */
    public void setDistrbutor(chooseDistrbutor mChoose){
        this.mChoose=mChoose;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than distributors when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated without a parent, so the layout params declared on the row's
            // root in XML are not applied.
            convertView = layoutInflater.inflate(R.layout.choose_distributor_item, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        // A recycled row keeps its holder from the tag, so only the texts, avatar and listener are
        // refreshed here.
        initializeViews((T) getItem(position), (ViewHolder) convertView.getTag(),position);
        return convertView;
    }

    private void initializeViews(T object, ViewHolder holder, int position) {
        List<DistributionResponse.Distributorist> distributorists= (List<DistributionResponse.Distributorist>) objects;
        final int post=position;
        holder.tv_distrName.setText(distributorists.get(position).getRealname());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(context,holder.idDistributorIcon,distributorists.get(position).getHeadphoto());
        // The click listener reads the list when it fires, so it reports whatever distributor sits
        // at this index at tap time.
        holder.rela_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mChoose.showDistrbutorInfo(distributorists.get(post));
            }
        });

    }

    //内部类，省去了来回的findViewById,提高效率
    protected class ViewHolder {
        private ImageView idDistributorIcon;
        private TextView tv_distrName;
        private ImageView idSelectDistrbutor;
        private RelativeLayout rela_item;

        public ViewHolder(View view) {
            tv_distrName = (TextView) view.findViewById(R.id.id_distrbutor_name);;
            idDistributorIcon = (ImageView) view.findViewById(R.id.id_distributor_icon);
            idSelectDistrbutor = (ImageView) view.findViewById(R.id.id_select_distrbutor);
            rela_item = (RelativeLayout) view.findViewById(R.id.id_item_distrbutor);
        }


    }
}
