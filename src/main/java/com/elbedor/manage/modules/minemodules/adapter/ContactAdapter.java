package com.elbedor.manage.modules.minemodules.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.entities.ContactEntity;
import com.elbedor.manage.ui.widgets.indexable.IndexableAdapter;
import com.elbedor.manage.utils.AlbumDisplayUtils;

/**
 * The users I follow, indexed by name: each row shows the user's photo and name.
 */
public class ContactAdapter extends IndexableAdapter<ContactEntity> {

    @Override
    public String getIndexText(ContactEntity entity) {
        return entity.getName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_contact_list_item, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ContactEntity entity) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.nameView.setText(entity.getName());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(holder.itemView.getContext(), viewHolder.avatarView, entity.getPhoto());
    }

    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nameView;

        ContentViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
}
