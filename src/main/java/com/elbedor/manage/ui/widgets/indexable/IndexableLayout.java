/*
 * Builds a sectioned list on a RecyclerView. rebuildRows turns each of the adapter's entities into
 * a sort key with toSortKey and letterOf, sorts them, and fills the shared rows list with a header
 * row before each letter's first entity. InternalAdapter reads that same list to make and bind
 * views and to route clicks, and the side bar gets the letters in the same order. setAdapter must
 * come first; after that, each IndexableAdapter.setDatas call runs rebuildRows again through the
 * adapter's dataObserver. Touching the side bar scrolls to the matching header and, after
 * setOverlayStyle_Center, shows the letter in the overlay.
 */
package com.elbedor.manage.ui.widgets.indexable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbedor.manage.ui.widgets.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * List grouped by initial letter, with a letter header over each group and a letter bar at the
 * side to jump between groups. Entities come from an IndexableAdapter; Chinese text is grouped
 * by the initial of its pinyin, and text that starts with neither a letter nor a Chinese
 * character goes to the last group, "#".
 */
public class IndexableLayout extends FrameLayout {
    /**
     * Group for entities whose sort key does not start with A to Z; the sort in rebuildRows keeps
     * it last.
     */
    private static final String OTHER_LETTER = "#";

    /**
     * Created on first need and shared by all instances. Typed Object so that the field names no
     * android.icu class; it is cast only inside the SDK check in toSortKey.
     */
    private static Object pinyinTransliterator;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final SideBar sideBar;
    private final TextView overlayView;
    private boolean showCenterOverlay = false;
    /**
     * Shown list in display order, headers included, so its indexes are RecyclerView positions.
     * rebuildRows rebuilds it in place, and InternalAdapter and the side bar listener read it.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Kept so that setAdapter can detach the previous adapter's dataObserver.
     */
    private IndexableAdapter<?> indexableAdapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Children are added as list, bar, overlay; FrameLayout draws later children on top, so
        // the bar and the overlay sit over the list.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        sideBar = new SideBar(context);
        // Empty until the first rebuildRows, so no letters show before an adapter is set.
        sideBar.setSideIndex(new String[0]);
        addView(sideBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // A 72dp square converted to pixels, e.g. 144 px at density 2.
        int overlaySize = Math.round(72 * density);
        overlayView = new TextView(context);
        overlayView.setGravity(Gravity.CENTER);
        overlayView.setTextColor(Color.WHITE);
        overlayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        GradientDrawable overlayBackground = new GradientDrawable();
        overlayBackground.setColor(Color.parseColor("#99000000"));
        overlayBackground.setCornerRadius(8 * density);
        overlayView.setBackground(overlayBackground);
        overlayView.setVisibility(GONE);
        addView(overlayView, new LayoutParams(overlaySize, overlaySize, Gravity.CENTER));

        sideBar.setOnTouchingLetterChangedListener(letter -> {
            if (showCenterOverlay) {
                overlayView.setText(letter);
                overlayView.setVisibility(VISIBLE);
            }
            // Looks only at header rows and jumps to the first one with the touched letter,
            // placing it at the top; a letter with no header leaves the list where it is.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).entity == null && rows.get(i).letter.equals(letter)) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        // Returns false so that the bar still handles the touch; only the end of it is watched.
        sideBar.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                overlayView.setVisibility(GONE);
            }
            return false;
        });
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
        // Detaches the old adapter so that setDatas on it no longer rebuilds this layout's rows.
        if (indexableAdapter != null) {
            indexableAdapter.dataObserver = null;
        }
        indexableAdapter = adapter;
        InternalAdapter<T> internal = new InternalAdapter<>(adapter);
        // The observer captures this InternalAdapter, so later setDatas calls rebuild the rows and
        // notify the adapter the RecyclerView is showing.
        adapter.dataObserver = () -> rebuildRows(adapter, internal);
        recyclerView.setAdapter(internal);
        // Builds the first rows from whatever data the adapter already holds; an adapter with no
        // setDatas call yet gives an empty list.
        rebuildRows(adapter, internal);
    }

    /**
     * Shows the letter being touched on the letter bar in a large box in the middle of the list.
     */
    public void setOverlayStyle_Center() {
        showCenterOverlay = true;
    }

    private <T> void rebuildRows(IndexableAdapter<T> adapter, InternalAdapter<T> internal) {
        List<T> datas = adapter.getDatas();
        List<Row> entries = new ArrayList<>(datas.size());
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String text = adapter.getIndexText(entity);
            // A null index text is treated as empty, which gives the key "" and the letter "#".
            String key = toSortKey(text == null ? "" : text);
            // i is the entity's index in the adapter's list, reported to click listeners as
            // originalPosition.
            entries.add(new Row(letterOf(key), key, entity, i));
        }
        // Letters in alphabetical order with "#" last; within a letter, by the sort key. The sort
        // is stable, so equal keys keep the order they were given in.
        Collections.sort(entries, (a, b) -> {
            // '#' would otherwise sort before 'A' under compareTo, so "#" is forced last here.
            boolean aOther = OTHER_LETTER.equals(a.letter);
            boolean bOther = OTHER_LETTER.equals(b.letter);
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            int byLetter = a.letter.compareTo(b.letter);
            return byLetter != 0 ? byLetter : a.key.compareTo(b.key);
        });

        // Cleared in place because InternalAdapter reads this same list; the notifyDataSetChanged
        // call below tells the RecyclerView it changed.
        rows.clear();
        Set<String> letters = new LinkedHashSet<>();
        for (Row entry : entries) {
            // Sorting makes each letter's entities contiguous, and add returns true only for a
            // letter's first entity, so one header goes before each run. For example, Bob, Amy,
            // 7up give rows A, Amy, B, Bob, #, 7up, with originalPositions 1, 0, 2.
            if (letters.add(entry.letter)) {
                // Header rows have no entity and originalPosition -1; their key is just the
                // letter.
                rows.add(new Row(entry.letter, entry.letter, null, -1));
            }
            rows.add(entry);
        }
        // The set's insertion order is the sorted letter order, so the bar lists only letters that
        // have entities, with "#" last.
        sideBar.setSideIndex(letters.toArray(new String[letters.size()]));
        internal.notifyDataSetChanged();
    }

    /**
     * Upper-case Latin form of the text: Chinese characters become their pinyin, where the system
     * can spell them.
     */
    private static String toSortKey(String text) {
        String latin = text;
        // Transliteration is tried only on N and later, and only when the text has a CJK Unified
        // Ideographs character. Below N, text that begins with a Chinese character keeps it, so it
        // goes to "#".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && containsHan(text)) {
            if (pinyinTransliterator == null) {
                // The ICU transform Han-Latin gives pinyin with tone marks, and Latin-ASCII then
                // strips the marks, so the first character can fall in A to Z.
                pinyinTransliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            latin = ((android.icu.text.Transliterator) pinyinTransliterator).transliterate(text);
        }
        // Locale.US keeps the upper-casing the same whatever the device locale; a Turkish locale,
        // for instance, would turn 'i' into a dotted capital that letterOf does not count as a
        // letter.
        return latin.trim().toUpperCase(Locale.US);
    }

    private static boolean containsHan(String text) {
        for (int i = 0; i < text.length(); i++) {
            // Only this block counts; characters from the CJK extension blocks alone do not
            // trigger transliteration.
            if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                return true;
            }
        }
        return false;
    }

    private static String letterOf(String key) {
        // Only plain ASCII A to Z opens a group; an empty key, a digit or an accented capital such
        // as 'É' gives "#".
        if (key.length() > 0 && key.charAt(0) >= 'A' && key.charAt(0) <= 'Z') {
            return String.valueOf(key.charAt(0));
        }
        return OTHER_LETTER;
    }

    /**
     * One row of the shown list: a letter header when entity is null, else an entity.
     */
    private static final class Row {
        final String letter;
        /**
         * Used only for ordering; for headers it equals the letter.
         */
        final String key;
        /**
         * Object because the one list holds entities of whatever type the adapter has;
         * InternalAdapter casts back through entityOf.
         */
        final Object entity;
        final int originalPosition;

        Row(String letter, String key, Object entity, int originalPosition) {
            this.letter = letter;
            this.key = key;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        HeaderViewHolder(TextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }
    }

    /**
     * Shows the rows: headers made here, entity rows made and filled by the IndexableAdapter.
     */
    private final class InternalAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_CONTENT = 1;

        private final IndexableAdapter<T> adapter;

        InternalAdapter(IndexableAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemViewType(int position) {
            // A null entity marks a header row, as built by rebuildRows.
            return rows.get(position).entity == null ? TYPE_HEADER : TYPE_CONTENT;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                float density = parent.getResources().getDisplayMetrics().density;
                TextView titleView = new TextView(parent.getContext());
                titleView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                titleView.setPadding(Math.round(16 * density), Math.round(4 * density),
                        Math.round(16 * density), Math.round(4 * density));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setTextColor(Color.parseColor("#666666"));
                titleView.setBackgroundColor(Color.parseColor("#F2F2F2"));
                return new HeaderViewHolder(titleView);
            }
            // The subclass's holder is used as is; only its itemView's click listener is set here,
            // replacing any it already had.
            RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                // Position is read at click time, not bind time, so it matches the current rows;
                // NO_POSITION, when the holder has no current position, is ignored.
                int position = holder.getAdapterPosition();
                // The listener is looked up on each click, so one set after the views exist is
                // still used.
                IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getOnItemContentClickListener();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    Row row = rows.get(position);
                    listener.onItemClick(v, row.originalPosition, position, entityOf(row));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            // Decided by holder class, which matches getItemViewType because header holders are
            // made only for TYPE_HEADER.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).titleView.setText(row.letter);
            } else {
                adapter.onBindContentViewHolder(holder, entityOf(row));
            }
        }

        /**
         * Rows of this adapter only ever hold entities of its IndexableAdapter.
         */
        @SuppressWarnings("unchecked")
        private T entityOf(Row row) {
            return (T) row.entity;
        }
    }
}
