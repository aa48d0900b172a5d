/*
 * Backs a bookshelf grid whose entries are single items or folders of children, on a
 * drag-to-classify base adapter that calls back for moves, merges and folder dialogs. shelfBeans
 * is the top-level list every callback indexes into; edits change it in place and mark the folder
 * cache dirty so getDirectories rebuilds it on next use. Edit mode, entered through setEditMode or
 * at the end of a drag animation, turns taps into check toggles collected in checkedBeans, which
 * deleteSelected removes. Changes go through ShelfListenerHub to registered ShelfListeners,
 * including SelectAllController, which drives the open folder dialog's select-all button while
 * registered.
 */
package unnamed;

import android.animation.Animator;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Observable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anarchy.classify.adapter.BaseMainAdapter;
import com.anarchy.classify.adapter.BaseSubAdapter;
import com.anarchy.classify.simple.PrimitiveSimpleAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ShelfFolderAdapter extends PrimitiveSimpleAdapter<ShelfBean, ShelfFolderAdapter.ShelfViewHolder> {
    public static final String TAG = LogUtil.register(ShelfFolderAdapter.class);

    public List<ShelfBean> shelfBeans;

    /**
     * Folders of shelfBeans, rebuilt lazily by getDirectories; methods here that change the
     * top-level list set dirCacheDirty instead of rebuilding it.
     */
    public List<ShelfBean> dirCache;
    public boolean dirCacheDirty;

    /**
     * Items checked in edit mode, across all folders, kept in step with each bean's checked flag
     * by onItemClick, onDragStart, the select-all listeners and setEditMode.
     */
    public List<ShelfBean> checkedBeans = new ArrayList<>();
    public boolean editMode;
    /**
     * While true, onSubDialogShow hides the select-all text; the dismiss listener resets it.
     */
    public boolean subDialogShowing;

    public ShelfListenerHub listenerHub = new ShelfListenerHub();
    /**
     * Built with the same hub it is later registered on; it stays registered only while a folder
     * dialog is open.
     */
    public SelectAllController selectAllHelper = new SelectAllController(listenerHub);

    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Android's Observable.unregisterObserver throws for an observer that is not
            // registered, hence the hasListener check; unregistering stops updates to a button
            // whose dialog is gone.
            if (listenerHub.hasListener(selectAllHelper)) {
                listenerHub.unregisterObserver(selectAllHelper);
            }
            subDialogShowing = false;
        }
    };

    public OnShelfItemClickListener onItemClickListener;

    /**
     * Returns null when no list has been set. Otherwise it returns the cached folder list itself,
     * rescanning shelfBeans only when the cache is missing or dirty.
     */
    public final List<ShelfBean> getDirectories() {
        if (shelfBeans == null) return null;
        if (dirCache != null && !dirCacheDirty) {
            return dirCache;
        }
        List<ShelfBean> dirs = new ArrayList<>();
        for (ShelfBean bean : shelfBeans) {
            if (bean.isDir()) {
                dirs.add(bean);
            }
        }
        dirCacheDirty = false;
        dirCache = dirs;
        return dirs;
    }

    public List<ShelfBean> getShelfBeans() {
        return shelfBeans;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * A checked child is removed from its folder, and the folder leaves the top level once it is
     * empty; a top-level item is removed directly. Both adapters then redraw, and listeners hear a
     * clear before the removal.
     */
    public void deleteSelected() {
        if (checkedBeans.size() == 0) return;
        for (ShelfBean bean : checkedBeans) {
            if (bean.getParent() != null) {
                ShelfBean parent = bean.getParent();
                parent.removeChild(bean);
                if (parent.getChildCount() == 0) {
                    shelfBeans.remove(parent);
                }
            } else {
                shelfBeans.remove(bean);
            }

        }
        checkedBeans.clear();
        dirCacheDirty = true;
        notifyDataSetChanged();
        getSubAdapter().notifyDataSetChanged();
        listenerHub.notifySelectionCleared();
        listenerHub.notifyItemsRemoved();
    }


    public void setOnItemClickListener(OnShelfItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onDragStart(ShelfViewHolder holder, int groupPosition, int childPosition) {
        // Outside edit mode, the dragged item is checked and its badge shows the checked image.
        // childPosition -1 means a top-level item, any other value a child of that folder. Edit
        // mode itself is entered later, by onDragAnimationEnd.
        if (!editMode) {
            ShelfBean shelfBean;
            if (childPosition == -1) {
                shelfBean = shelfBeans.get(groupPosition);
            } else {
                shelfBean = shelfBeans.get(groupPosition).getChild(childPosition);
            }
            if (shelfBean != null) {
                shelfBean.setChecked(true);
                checkedBeans.add(shelfBean);
                listenerHub.notifySelectionChanged(true);
                ReaderFolderBindingBase binding = holder.getBinding();
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.setBackgroundResource(R.mipmap.gouwuche_icon_radio_nor);
            }
        }
    }

    @Override
    public int getItemCount() {
        return shelfBeans == null ? 0 : shelfBeans.size();
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Remove, then insert at toPosition: moving 0 to 2 in [A, B, C] gives [B, C, A].
        shelfBeans.add(toPosition, shelfBeans.remove(fromPosition));
        dirCacheDirty = true;
    }

    @Override
    public boolean canMergeItem(int groupPosition, int childPosition) {
        return !shelfBeans.get(groupPosition).isDir();
    }

    @Override
    public void onMerged(int fromPosition, int toPosition) {
        ShelfBean dir = null;
        ShelfBean item = null;
        // The target is read before the source is removed; if a new folder is made, its index is
        // looked up again because removing an earlier index shifts it down, e.g. merging 1 onto 3
        // leaves the target at 2.
        dir = shelfBeans.get(toPosition);
        item = shelfBeans.remove(fromPosition);
        if (dir.isDir()) {// add to folder
            // An item dropped on a folder becomes that folder's first child.
            dir.addChild(0, item);
        } else {// make a new folder
            // Merging two items makes a folder holding the dragged item and then the target,
            // titled by nextGroupName, in the target's place.
            ShelfBean newDir = new ShelfBean(true);
            newDir.addChild(item);
            newDir.addChild(dir);
            newDir.setTitle(nextGroupName(fromPosition));

            // remove the target item.
            int index = shelfBeans.indexOf(dir);
            shelfBeans.remove(index);
            // put the new folder at the target item's position
            shelfBeans.add(index, newDir);
        }
        dirCacheDirty = true;
    }

    @Override
    public ShelfViewHolder onCreateViewHolder(ViewGroup parent, int groupPosition) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_i_reader_folder, parent, false);
        return new ShelfViewHolder(view);
    }

    @Override
    public void onBindMainViewHolder(ShelfViewHolder holder, int groupPosition) {
        holder.bindShelfBean(shelfBeans.get(groupPosition), editMode);
    }

    @Override
    public boolean canExplodeItem(int groupPosition, View child) {
        return shelfBeans.get(groupPosition).isDir();
    }

    @Override
    public void onItemClick(ShelfViewHolder holder, int groupPosition, int childPosition) {
        ShelfBean shelfBean;
        if (childPosition == -1) {
            shelfBean = shelfBeans.get(groupPosition);
        } else {
            shelfBean = shelfBeans.get(groupPosition).getChild(childPosition);
        }
        if (!editMode) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(shelfBean, childPosition);
            }
            return;
        }
        if (shelfBean.isDir()) {
            return;
        }

        shelfBean.setChecked(!shelfBean.isChecked());
        if (shelfBean.isChecked()) {
            checkedBeans.add(shelfBean);
        } else {
            checkedBeans.remove(shelfBean);
        }
        listenerHub.notifySelectionChanged(shelfBean.isChecked());

        // A child's check changes its folder's checked count, so the folder cell in the main grid
        // redraws its badge number.
        if (childPosition != -1) {
            notifyItemChanged(groupPosition);
        }

        // The badge pops from scale 0 to 1, with its image picked at animation start from the new
        // checked state. End or cancel restores full scale and clears the listener so later
        // animations on this view do not reuse it.
        final ReaderFolderBindingBase binding = holder.getBinding();
        binding.badge.setScaleX(0);
        binding.badge.setScaleY(0);
        final ShelfBean target = shelfBean;
        binding.badge.animate().scaleX(1).scaleY(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.badge.setBackgroundResource(target.isChecked() ? R.mipmap.gouwuche_icon_radio_nor : R.mipmap.gouwuche_icon_radio_pre);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.badge.setScaleX(1);
                binding.badge.setScaleY(1);
                binding.badge.animate().setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.badge.setScaleX(1);
                binding.badge.setScaleY(1);
                binding.badge.animate().setListener(null);
            }
        });
    }

    @Override
    public void onSubDialogShow(Dialog dialog, int groupPosition) {
        // Binds the select-all controller to this folder and registers it unless it is already
        // registered, since registering twice throws; select-all shows only in edit mode.
        dialog.setOnDismissListener(dismissListener);
        ViewGroup content = (ViewGroup) dialog.getWindow().findViewById(android.R.id.content);
        TextView textSelectAll = (TextView) content.findViewById(R.id.text_select_all);
        TextView textTitle = (TextView) content.findViewById(R.id.text_title);
        EditText editTitle = (EditText) content.findViewById(R.id.edit_title);
        FrameLayout subContainer = (FrameLayout) content.findViewById(R.id.sub_container);
        ShelfBean folder = shelfBeans.get(groupPosition);
        selectAllHelper.bindFolder(folder, textSelectAll, getMainAdapter(), getSubAdapter(), groupPosition);
        if (!listenerHub.hasListener(selectAllHelper)) {
            listenerHub.registerObserver(selectAllHelper);
        }

        textSelectAll.setVisibility(editMode && !subDialogShowing ? View.VISIBLE : View.GONE);
        textTitle.setText(String.valueOf(folder.getTitle()));
    }

    @Override
    public void prepareSubDialog(Dialog dialog, int groupPosition) {
        super.prepareSubDialog(dialog, groupPosition);
    }

    @Override
    public int getSubItemCount(int groupPosition) {
        // Returns 0 for a groupPosition past the end, or for a plain item, instead of throwing.
        if (groupPosition >= shelfBeans.size()) return 0;
        ShelfBean shelfBean = shelfBeans.get(groupPosition);
        if (shelfBean.isDir()) {
            return shelfBean.getChildCount();
        } else {
            return 0;
        }
    }

    @Override
    public View getView(ViewGroup parent, View convertView, int groupPosition, int childPosition) {
        ImageView image;
        if (convertView != null) {
            image = (ImageView) convertView;
        } else {
            image = new ImageView(parent.getContext());
        }
        ShelfBean shelfBean = shelfBeans.get(groupPosition);
        if (shelfBean == null) return image;
        ShelfBean child = shelfBean.getChild(childPosition);
        if (child == null) return image;
        String url = CoverUrlBuilder.build(child.getCover());
        RequestBuilder<Drawable> imageRequest = Glide.with(image).load(url);
        imageRequest.apply(RequestOptions.placeholderOf(R.mipmap.bg_shujia_fenzu));
        imageRequest.apply(RequestOptions.errorOf(R.mipmap.bg_shujia_fenzu));
        imageRequest.apply(RequestOptions.centerCropTransform());
        imageRequest.apply(RequestOptions.fitCenterTransform());
        imageRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
        imageRequest.into(image);
        return image;
    }

    @Override
    public void onBindSubViewHolder(ShelfViewHolder holder, int groupPosition, int childPosition) {
        holder.bindShelfBean(shelfBeans.get(groupPosition).getChild(childPosition), editMode);
    }

    @Override
    public void onSubMove(ShelfBean parent, int fromPosition, int toPosition) {
        parent.addChild(toPosition, parent.removeChild(fromPosition));
    }

    @Override
    public int onLeaveSubRegion(int childPosition, ShelfBean parent, int parentPosition) {
        // The controller is unregistered first because the folder it tracks is changing.
        if (listenerHub.hasListener(selectAllHelper)) {
            listenerHub.unregisterObserver(selectAllHelper);
        }
        // The dragged-out child becomes the first top-level item, and the returned 0 matches that
        // index. indexOf finds the emptied folder because inserting at 0 has shifted its index up
        // by one.
        ShelfBean child = parent.removeChild(childPosition);
        shelfBeans.add(0, child);
        if (parent.getChildCount() == 0) {
            int groupPosition = shelfBeans.indexOf(parent);
            shelfBeans.remove(groupPosition);
        }
        dirCacheDirty = true;
        return 0;
    }

    /**
     * The list is kept by reference, so this adapter's edits change the caller's list.
     */
    public void setShelfBeans(List<ShelfBean> shelfBeans) {
        this.shelfBeans = shelfBeans;
        dirCacheDirty = true;
        notifyDataSetChanged();
    }

    /**
     * Leaving edit mode unchecks each remembered item and notifies a clear even when nothing was
     * checked. Both adapters redraw so badges appear or vanish, and listeners hear the new mode
     * last.
     */
    public void setEditMode(boolean editable) {
        this.editMode = editable;
        if (!editMode) {
            if (checkedBeans.size() > 0) {
                for (ShelfBean bean : checkedBeans) {
                    bean.setChecked(false);
                }
                checkedBeans.clear();
            }
            listenerHub.notifySelectionCleared();
        }
        notifyDataSetChanged();
        getSubAdapter().notifyDataSetChanged();
        listenerHub.notifyEditModeChanged(editMode);
    }

    /**
     * Picks the smallest positive number not already used by a folder titled 分类 followed by
     * digits. Folders 分类1, 分类2 and 分类4 sort to [1, 2, 4]; index climbs to 3, then 4 > 3 stops the
     * loop, giving 分类3. Duplicates such as [1, 1] are skipped by the i >= index test. position
     * appears in the name only when no folders exist.
     */
    public final String nextGroupName(int position) {
        String newGroupName = "分类" + position;
        List<ShelfBean> folders = getDirectories();
        if (folders == null || folders.isEmpty()) return newGroupName;
        int[] indexes = null;
        for (ShelfBean shelfBean : folders) {
            String title = shelfBean.getTitle();
            if (title.startsWith("分类")) {
                title = shelfBean.getTitle().substring(2);
                if (!TextUtils.isEmpty(title) && TextUtils.isDigitsOnly(title)) {
                    try {
                        int index = Integer.parseInt(title);
                        if (indexes == null) {
                            indexes = new int[]{index};
                        } else {
                            indexes = Arrays.copyOf(indexes, indexes.length + 1);
                            indexes[indexes.length - 1] = index;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        int index = 1;
        if (indexes != null) {
            Arrays.sort(indexes);
            for (int i : indexes) {
                if (i >= index) {
                    if (i == index) index++;
                    else break;
                }
            }
        }
        newGroupName = "分类" + index;
        return newGroupName;
    }

    @Override
    public ShelfBean getSubSource(int groupPosition) {
        ShelfBean bean = shelfBeans.get(groupPosition);
        return bean.isDir() ? bean : null;
    }

    @Override
    public void onDragAnimationEnd(ShelfViewHolder holder, int groupPosition, int childPosition) {
        if (!editMode) {
            setEditMode(true);
        }
    }

    public void registerListener(ShelfListener listener) {
        listenerHub.registerObserver(listener);
    }

    public interface OnShelfItemClickListener {
        void onItemClick(ShelfBean bean, int allPosition);
    }

    public static class ShelfViewHolder extends PrimitiveSimpleAdapter.ViewHolder {
        public ReaderFolderBindingBase binding;

        public ShelfViewHolder(View itemView) {
            super(itemView);
            binding = ReaderFolderBindingBase.bind(itemView);
        }

        public void bindShelfBean(ShelfBean shelfBean, boolean editMode) {
            // In edit mode, a folder's badge shows how many of its children are checked and is
            // hidden at zero. An item's badge shows its checked or unchecked image with no text.
            // Outside edit mode the badge is hidden.
            if (editMode) {
                if (shelfBean.isDir()) {
                    int checkedBeanCount = shelfBean.getCheckedCount();
                    if (checkedBeanCount > 0) {
                        binding.badge.setVisibility(View.VISIBLE);
                        binding.badge.setText("" + checkedBeanCount);
                        binding.badge.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.ic_number_bg));
                    } else {
                        binding.badge.setVisibility(View.GONE);
                    }
                } else {
                    Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), shelfBean.isChecked() ? R.mipmap.gouwuche_icon_radio_nor : R.mipmap.gouwuche_icon_radio_pre);
                    binding.badge.setText("");
                    binding.badge.setVisibility(View.VISIBLE);
                    binding.badge.setBackground(drawable);
                }
            } else {
                binding.badge.setVisibility(View.GONE);
            }

            binding.infoContainer.setVisibility(View.VISIBLE);
            binding.typeText.setVisibility(View.VISIBLE);
            binding.typeText.setText(ResourceType.getTypeText(shelfBean.getObjectType()));
            if (shelfBean.isDir()) {
                binding.cover.setVisibility(View.GONE);
                binding.folderIcon.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.folderArrow.setVisibility(View.VISIBLE);
                binding.title.setText(shelfBean.getTitle());
            } else {
                binding.cover.setVisibility(View.VISIBLE);
                binding.folderIcon.setVisibility(View.INVISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText(shelfBean.getTitle());
                binding.folderArrow.setVisibility(View.GONE);
                String url = CoverUrlBuilder.build(shelfBean.getCover());
                // Books take their cover as a bare name under the API base URL's bookcover path,
                // replacing the URL from CoverUrlBuilder; an empty name is left without the
                // prefix.
                if (shelfBean.getObjectType() == ResourceType.TYPE_BOOK) {
                    url = shelfBean.getCover();
                    if (!TextUtils.isEmpty(url)) {
                        url = QuestionApiClient.getBaseUrl() + "yyRes/bookcover/" + url;
                    }
                }
                RequestBuilder<Drawable> imageRequest = Glide.with(binding.cover).load(url);
                imageRequest.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
                imageRequest.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
                imageRequest.apply(RequestOptions.centerCropTransform());
                imageRequest.apply(RequestOptions.fitCenterTransform());
                imageRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                imageRequest.into(binding.cover);
            }
        }

        public ReaderFolderBindingBase getBinding() {
            return binding;
        }
    }

    /**
     * Each notify walks mObservers from the end, so a listener that unregisters itself during its
     * callback does not make the loop skip another listener.
     */
    public static class ShelfListenerHub extends Observable<ShelfListener> {
        public boolean hasListener(ShelfListener o) {
            return mObservers.contains(o);
        }


        public void notifyEditModeChanged(boolean editMode) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onEditModeChanged(editMode);
            }
        }

        public void notifySelectionChanged(boolean selected) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onSelectionChanged(selected);
            }
        }

        public void notifySelectionCleared() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onSelectionCleared();
            }
        }

        public void notifyItemsRemoved() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemsRemoved();
            }
        }
    }

    /**
     * Empty defaults let a listener override only the events it needs.
     */
    public static abstract class ShelfListener {
        public void onEditModeChanged(boolean editMode) {
        }

        public void onSelectionChanged(boolean selected) {
        }

        public void onSelectionCleared() {
        }

        public void onItemsRemoved() {
        }
    }

    /**
     * An inner class, so that its click listeners can change the adapter's checkedBeans. It
     * recomputes on each selection change whether every child of the bound folder is checked.
     */
    public class SelectAllController extends ShelfListener {
        public TextView selectAllButton;
        public ShelfBean folder;
        public boolean allSelected;
        public BaseSubAdapter subAdapter;
        public final ShelfListenerHub listenerHub;
        public BaseMainAdapter mainAdapter;
        public int groupPosition;

        public SelectAllController(@NonNull ShelfListenerHub hub) {
            this.listenerHub = hub;
        }

        @Override
        public void onSelectionChanged(boolean selected) {
            updateSelectAllState(false);
        }

        public void bindFolder(ShelfBean folder, TextView selectAllButton, BaseMainAdapter mainAdapter, BaseSubAdapter subAdapter, int groupPosition) {
            this.folder = folder;
            this.selectAllButton = selectAllButton;
            this.subAdapter = subAdapter;
            this.mainAdapter = mainAdapter;
            this.groupPosition = groupPosition;
            updateSelectAllState(true);
        }

        /**
         * With force false, the button is redrawn only when the result differs from allSelected;
         * an empty folder counts as all selected, since 0 == 0.
         */
        public final void updateSelectAllState(boolean force) {
            int checkedCount = folder.getCheckedCount();
            int childCount = folder.getChildCount();
            boolean selectAll = childCount == checkedCount;
            if (force) {
                updateSelectAllButton(selectAll);
            } else if (allSelected != selectAll) {
                updateSelectAllButton(selectAll);
            }
        }

        /**
         * One button toggles: with everything selected it shows 取消 and deselects on click,
         * otherwise it shows 全选 and selects all.
         */
        public final void updateSelectAllButton(boolean selectAll) {
            allSelected = selectAll;
            selectAllButton.setText(selectAll ? "取消" : "全选");
            selectAllButton.setOnClickListener(selectAll ? deselectAllListener : selectAllListener);
        }

        /**
         * Already-checked children are skipped, so this loop adds no duplicates to checkedBeans.
         * Each new check notifies the hub, which reaches this controller while registered. The sub
         * adapter then redraws the children and the main grid redraws the folder's badge count.
         */
        public View.OnClickListener selectAllListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = folder.getChildCount();
                for (int i = 0; i < count; i++) {
                    ShelfBean bean = folder.getChild(i);
                    if (!bean.isChecked()) {
                        bean.setChecked(true);
                        checkedBeans.add(bean);
                        listenerHub.notifySelectionChanged(true);
                    }
                }
                subAdapter.notifyDataSetChanged();
                mainAdapter.notifyItemChanged(groupPosition);
            }
        };

        /**
         * Mirrors the select-all listener, unchecking only checked children and removing them from
         * checkedBeans.
         */
        public View.OnClickListener deselectAllListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = folder.getChildCount();
                for (int i = 0; i < count; i++) {
                    ShelfBean bean = folder.getChild(i);
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                        checkedBeans.remove(bean);
                        listenerHub.notifySelectionChanged(false);
                    }
                }
                subAdapter.notifyDataSetChanged();
                mainAdapter.notifyItemChanged(groupPosition);
            }
        };
    }
}
