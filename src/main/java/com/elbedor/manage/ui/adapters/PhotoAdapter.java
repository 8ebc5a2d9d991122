/*
 * Backs a photo-picker grid of at most three tiles: picked photos, held as local URIs or remote
 * keys, followed by a plus tile while there is room. The add methods insert new entries just
 * before the last element and then trim the list back to three. remove puts the plus tile back
 * when the last remaining entry is a photo. Each tile is bound through a VH stored as the view's
 * tag, and tapping a tile's delete button removes it and posts a PhotoChangedEvent on RxBus.
 * getPhotoUris and getPhotoOSS read back the two kinds of photo in list order.
 */
package com.elbedor.manage.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elbedor.manage.R;
import com.elbedor.manage.entities.PhotoEntity;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PhotoAdapter extends BindableAdapter<PhotoEntity> {

    /**
     * Carries no data; listeners learn only that the list changed after a delete tap.
     */
    public static class PhotoChangedEvent{}

    public static final int TYPE_RES = 1;
    public static final int TYPE_URI = 2;
    public static final int TYPE_OSS = 3;

    /**
     * The single list every method reads and writes; no add method leaves it with more than three
     * entries.
     */
    private ArrayList<PhotoEntity> photos = new ArrayList<>(3);
    /**
     * One shared instance, which clear and remove add back rather than creating a new one.
     */
    private PhotoEntity defaultPhoto = new PhotoEntity(R.mipmap.ic_plus, TYPE_RES);

    private final Func1<Uri, PhotoEntity> func = uri -> new PhotoEntity(uri,TYPE_URI);
    private final Func1<String, PhotoEntity> funcOSS = data -> new PhotoEntity(data,TYPE_OSS);

    public PhotoAdapter(Context context) {
        super(context);
        photos.add(defaultPhoto);
    }

    /**
     * True only for the plus tile, the sole TYPE_RES entry.
     */
    public boolean isAdd(int position){
        return photos.get(position).getType() == TYPE_RES;
    }

    public void add(Uri photoUri){
        // Inserting at size - 1 keeps the last element last. From [A, plus], adding B gives [A, B,
        // plus]; adding C then gives [A, B, C, plus], and the trim below drops the plus tile,
        // leaving [A, B, C].
        photos.add(photos.size() - 1, func.call(photoUri));
        if(photos.size() > 3){
            photos.remove(3);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<Uri> photoUris){
        // toBlocking().first() waits for the one list that toList emits, so the mapping is done
        // before the insert; the raw Collection cast lets that list be passed to addAll.
        photos.addAll(photos.size()-1, (Collection) Observable.from(photoUris).map(func).toList().toBlocking().first());
        // A loop, since several entries may overflow: [A, plus] with [B, C, D] added becomes [A,
        // B, C, D, plus], which is trimmed to [A, B, C].
        while(photos.size() > 3){
            photos.remove(3);
        }
        notifyDataSetChanged();
    }

    public void addAllOss(List<String> photoUris){
        photos.addAll(photos.size()-1, (Collection) Observable.from(photoUris).map(funcOSS).toList().toBlocking().first());
        while(photos.size() > 3){
            photos.remove(3);
        }
        notifyDataSetChanged();
    }

    public void clear(){
        photos.clear();
        photos.add(defaultPhoto);
        notifyDataSetChanged();
    }

    public List<Uri> getPhotoUris(){
        ArrayList<Uri> uris = new ArrayList<>(photos.size());
        for(PhotoEntity entity : photos){
            if(entity.getType() == TYPE_URI){
                uris.add(entity.getUri());
            }
        }
        return uris;
    }

    public List<String> getPhotoOSS(){
        ArrayList<String> urls = new ArrayList<>(photos.size());
        for(PhotoEntity entity : photos){
            if(entity.getType() == TYPE_OSS){
                urls.add(entity.getOss());
            }
        }
        return urls;
    }

    public void remove(int position){
        photos.remove(position);
        // The plus tile comes back only when the new last entry is a photo. Removing A from [A, B,
        // C] gives [B, C] and then [B, C, plus], while removing A from [A, plus] leaves [plus] as
        // it is.
        PhotoEntity entity = photos.get(photos.size() - 1);
        if(entity != null){
            if(TYPE_URI == entity.getType() || TYPE_OSS == entity.getType()){
                photos.add(defaultPhoto);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public PhotoEntity getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift after a removal.
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        View itemView = inflater.inflate(R.layout.view_photo_list_item, container, false);
        itemView.setTag(new VH(itemView));
        return itemView;
    }

    @Override
    public void bindView(PhotoEntity item, int position, View view) {
        ((VH)view.getTag()).bindTo(item, args -> {
            remove(position);
            RxBus.getDefault().post(new PhotoChangedEvent());
        });
    }

    private class VH{

        ImageView imageView;
        ImageView deleteView;

        public VH(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.default_grid_image);
            deleteView = (ImageView) itemView.findViewById(R.id.delete_button);
        }

        public void bindTo(PhotoEntity item,Action1<Void> action){
            // The plus tile loads its drawable resource and hides the delete button; both photo
            // kinds show the button and hand the delete action to Rx.click.
            if(TYPE_RES == item.getType()){
                Glide.with(getContext()).load(Integer.valueOf(item.getRes())).into(imageView);
                deleteView.setVisibility(View.GONE);
            }else if(TYPE_URI == item.getType()) {
                Glide.with(getContext()).load(item.getUri().toString()).into(imageView);
                deleteView.setVisibility(View.VISIBLE);
                Rx.click(deleteView,action);
            }else if(TYPE_OSS == item.getType()){
                AlbumDisplayUtils.displayCircleAlbumFromCDN(getContext(),imageView,item.getOss());
                deleteView.setVisibility(View.VISIBLE);
                Rx.click(deleteView, action);
            }
        }
    }
}
