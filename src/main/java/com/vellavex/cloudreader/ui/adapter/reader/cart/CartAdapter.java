/*
 * Drives a multi-type cart list of e-books and other resources, each row with a checkbox, a delete
 * button, prices and a cover. Two selections exist, each a map from item id to checked flag with
 * its own count. One is used while edit mode is closed, the other while it is open, and
 * getCheckedMap picks between them. idToItem turns ids back into items. replaceData rebuilds that
 * map and clears both selections. Opening edit mode snapshots the closed-mode selection into
 * selectedIds, and closing restores it. Count changes reach a CartListener as one select-all flag.
 */
package com.vellavex.cloudreader.ui.adapter.reader.cart;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.PriceUtils;

public class CartAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Only these two values are used; the mode decides which map and which count every selection
     * method reads and writes.
     */
    private static final int EDIT_MODE_CLOSE = 0;
    private static final int EDIT_MODE_OPEN = 1;

    /**
     * Optional: with no listener, delete clicks do nothing and select-all updates are skipped, but
     * checkbox changes are still recorded.
     */
    public CartListener listener;

    public int editMode = EDIT_MODE_CLOSE;
    /**
     * Each count tracks the true entries in its map and is compared with the row count to decide
     * select-all. The checkbox listener, selectAll, forgetId, replaceData and restoreNormalChecked
     * keep the counts in step.
     */
    public int normalCheckedCount;
    public int editCheckedCount;

    /**
     * Snapshot of the closed-mode ids that were checked when edit mode opened; null until the
     * first snapshot.
     */
    public List<String> selectedIds;

    /**
     * Keyed by getItemKey. Unchecking stores false rather than removing the key, so readers must
     * test the value, not just whether the key is present.
     */
    public HashMap<String, Boolean> normalChecked;
    public HashMap<String, Boolean> editChecked;
    /**
     * Filled only by rebuildIdMap, so it stays null until replaceData first runs; getCheckedItems
     * returns an empty list in that case.
     */
    public HashMap<String, MultiItemEntity> idToItem;

    /**
     * Each code an item returns from getItemType is mapped to its row layout. The maps are created
     * here so that binding never finds them null.
     */
    public CartAdapter() {
        super(null);
        // 设置item的多布局
        addItemType(5, R.layout.item_cart_audio);
        addItemType(10, R.layout.item_cart_ebook);
        addItemType(3, R.layout.item_cart_image);
        addItemType(9, R.layout.item_cart_multi);
        addItemType(7, R.layout.item_cart_pdf);
        addItemType(8, R.layout.item_cart_ppt);
        addItemType(4, R.layout.item_cart_video);

        resetCheckMaps();
    }


    public final void resetCheckMaps() {
        if (editChecked == null) {
            editChecked = new HashMap<>();
        } else {
            editChecked.clear();
        }

        if (normalChecked == null) {
            normalChecked = new HashMap<>();
        } else {
            normalChecked.clear();
        }
    }

    /**
     * Any item that is not an EbookBean is cast to NumberResourceBean, so the data may hold only
     * these two types. If two items share an id, the later one wins.
     */
    public final void rebuildIdMap() {
        List<MultiItemEntity> items = getData();
        if (idToItem == null) {
            idToItem = new HashMap<>();
        } else {
            idToItem.clear();
        }

        for (MultiItemEntity item : items) {
            if (item instanceof EbookBean) {
                EbookBean ebookBean = (EbookBean) item;
                String bookid = ebookBean.getBookid();
                idToItem.put(bookid, ebookBean);
            } else {
                NumberResourceBean resourceBean = (NumberResourceBean) item;
                String resourceid = resourceBean.getResourceid();
                idToItem.put(resourceid, resourceBean);
            }
        }
    }

    // 恢复数据(normal)
    public final void restoreNormalChecked() {
        // 清空选择数据
        normalChecked.clear();
        normalCheckedCount = 0;

        // With no snapshot the closed-mode selection stays empty. Otherwise each saved id is
        // marked true; e.g. selectedIds [a, b] gives {a: true, b: true} and a count of 2.
        if (selectedIds == null || selectedIds.isEmpty()) {
            return;
        }

        for (String id : selectedIds) {
            normalChecked.put(id, true);
            normalCheckedCount++;
        }
    }

    @Override
    public void replaceData(@NonNull Collection<? extends MultiItemEntity> data) {
        // The parent call comes first so that getData already returns the new list when the id map
        // is rebuilt. Old selections are dropped because their ids may not exist in the new data.
        super.replaceData(data);
        rebuildIdMap();
        resetCheckMaps();
        normalCheckedCount = 0;
        editCheckedCount = 0;
    }

    public void setListener(CartListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null and removes nothing when the row's item has no key. Otherwise the id is cleared
     * from all bookkeeping before the row is removed, and the id is returned.
     */
    public String removeItemAt(int index) {
        MultiItemEntity item = getItem(index);
        String id = getItemKey(item);
        if (TextUtils.isEmpty(id)) {
            return null;    // 找不到
        }
        forgetId(id);
        remove(index);  // 删除数据
        return id;
    }

    /**
     * Drops a removed id from both selections with their counts, from the id map and from the
     * saved normal selection, so no count or later restore still holds it.
     */
    private void forgetId(String id) {
        // remove returns the stored flag, so a count drops only when the id really was checked; a
        // stored false or a missing key leaves the count alone.
        if (Boolean.TRUE.equals(normalChecked.remove(id))) {    // 删除,方便刷新
            normalCheckedCount--;
        }
        if (Boolean.TRUE.equals(editChecked.remove(id))) {
            editCheckedCount--;
        }
        if (idToItem != null) {
            idToItem.remove(id);
        }
        if (selectedIds != null) {
            selectedIds.remove(id);
        }
    }

    /**
     * Opening edit mode starts an empty edit selection and snapshots the closed-mode one. Closing
     * rebuilds the closed-mode selection from that snapshot. Then every row rebinds to show the
     * other map.
     */
    public void toggleEditMode() {
        // 切换状态
        editMode = (editMode == EDIT_MODE_CLOSE) ? EDIT_MODE_OPEN : EDIT_MODE_CLOSE;
        if (editMode == EDIT_MODE_OPEN) {
            editChecked.clear();
            editCheckedCount = 0;
            saveCheckedIds();   // 保存状态(normal)
        } else {
            restoreNormalChecked(); // 恢复状态(normal)
        }
        // 刷新
        notifyDataSetChanged();
    }

    // 更新全选框
    public final void updateSelectAllState() {
        // Without a listener there is nothing to report, so the check is skipped.
        if (listener == null) {
            return;
        }
        int size = getItemCount();

        // 判断是否全选
        boolean normalCheckAll = (editMode == EDIT_MODE_CLOSE) && (normalCheckedCount == size);
        boolean editCheckAll = (editMode == EDIT_MODE_OPEN) && (editCheckedCount == size);
        boolean checkAll = normalCheckAll || editCheckAll;

        // 调用全选更新监听
        listener.onSelectAllChanged(checkAll);
    }

    // 删除选中项目
    public List<String> deleteCheckedItems() {
        // 获取数据(editMode)
        HashMap<String, Boolean> checked = editChecked;
        // Always reads the edit-mode selection, whatever the current mode, and deletes only
        // entries whose flag is true.
        Set<Map.Entry<String, Boolean>> entries = checked.entrySet();

        List<String> keys = new ArrayList<>();
        List<MultiItemEntity> deletedItems = new ArrayList<>();

        for (Map.Entry<String, Boolean> entry : entries) {
            String key = entry.getKey();
            boolean isChecked = entry.getValue();

            // 选中状态
            if (isChecked) {
                keys.add(key);
                // Only idToItem changes inside the loop, because editChecked is being iterated
                // here and removing from it directly would break the iteration.
                deletedItems.add(idToItem.remove(key));
            }
        }

        // 删除项目的ID,数据
        for (String key : keys) {
            // forgetId runs after the loop for that reason. It drops each id from both selections,
            // their counts and the snapshot.
            forgetId(key);
        }

        // 删除数据并刷新视图
        getData().removeAll(deletedItems);
        // Rows are removed straight from the backing list, so a full refresh is needed instead of
        // per-row removal notices.
        notifyDataSetChanged(); // 删除完毕后刷新界面

        return keys;    // 返回删除项目的Id
    }

    // 获取选择状态
    public final HashMap<String, Boolean> getCheckedMap() {
        // Returns the live map, so any caller that writes to it changes the adapter's selection.
        return (editMode == EDIT_MODE_CLOSE) ? normalChecked : editChecked;
    }

    public int getEditMode() {
        return editMode;
    }

    // -------------------- 获取已经选择的项目 ---------------------
    public List<MultiItemEntity> getCheckedItems() {
        List<MultiItemEntity> checkedItems = new ArrayList<>();
        if (idToItem == null) {
            return checkedItems;
        }

        HashMap<String, Boolean> entries = getCheckedMap();

        // Order follows the HashMap, not the list. False flags and ids with no item in idToItem
        // are skipped.
        for (Map.Entry<String, Boolean> entry : entries.entrySet()) {
            if (!entry.getValue()) {
                continue;
            }

            String key = entry.getKey();
            MultiItemEntity item = idToItem.get(key);
            if (item == null) {
                continue;   // 没有时
            }

            checkedItems.add(item);
        }

        return checkedItems;
    }

    // 获取数据项目key
    public static String getItemKey(MultiItemEntity item) {
        // Any other item type gives null, which removeItemAt treats as not found.
        String key = null;
        if (item instanceof EbookBean) {
            // 电子图书:以bookId为key
            EbookBean ebookBean = (EbookBean) item;
            key = ebookBean.getBookid();
        } else if (item instanceof NumberResourceBean) {
            // 数字资源:以resourceId为key
            NumberResourceBean numberResourceBean = (NumberResourceBean) item;
            key = numberResourceBean.getResourceid();
        }
        return key;
    }

    //--------------------------- 绑定删除按钮 ----------------------------

    // 绑定删除按钮
    public final void bindDeleteButton(BaseViewHolder helper, final int position) {
        // The position is captured when the row is bound, so the listener receives the index the
        // row had at its last bind.
        View deleteBtn = helper.getView(R.id.delete);   // 删除
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // 删除Item
                listener.onItemDeleted(position);
            }
        });
    }

    // 保存当前状态(normal)
    public final void saveCheckedIds() {
        List<String> keys = new ArrayList<>();
        // A new list replaces the previous snapshot and holds only ids whose flag is true.
        for (Map.Entry<String, Boolean> entry : normalChecked.entrySet()) {
            String key = entry.getKey();
            boolean checked = entry.getValue();
            if (checked) {
                keys.add(key);
            }
        }
        selectedIds = keys;
    }

    // 填充数据
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // 原价:添加删除线并隐藏
        TextView before_tv = helper.getView(R.id.tv_price_before);
        // setFlags replaces all of the paint's flags with strike-through alone. The view is then
        // hidden before the old price is set further down.
        before_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        before_tv.setVisibility(View.GONE);

        // 获取数据
        int position = helper.getAdapterPosition();  // 获取Item的位置
        // The select-all state is refreshed when the last row binds, so it is checked once per
        // full pass.
        boolean isLastItem = (position == getItemCount() - 1);

        // 显示自身的数据
        // 类型
        helper.setText(R.id.tv_type, ResourceType.getTypeText(item.getItemType()));

        // 名称,封面
        String title;
        String cover;

        // 原价,价格
        double oldPrice;
        double price;

        // As in rebuildIdMap, anything that is not an EbookBean is cast to NumberResourceBean.
        if (item instanceof EbookBean) {
            EbookBean bookBean = (EbookBean) item;
            title = bookBean.getBookName();

            helper.setText(R.id.tv_item_title, bookBean.getBookName());

            cover = bookBean.getCover();

            price = bookBean.getPrice();
            oldPrice = bookBean.getOldPrice();
        } else {
            NumberResourceBean resourceBean = (NumberResourceBean) item;
            title = resourceBean.getResourceName();

            helper.setText(R.id.tv_item_title, resourceBean.getResourceName());
            cover = resourceBean.getResourceCover();

            price = resourceBean.getPrice();
            oldPrice = resourceBean.getDprice();
        }

        // 价格
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_price_before = helper.getView(R.id.tv_price_before);

        PriceUtils.setPrice(tv_price, price);
        PriceUtils.setOldPrice(tv_price_before, oldPrice);

        // title
        helper.setText(R.id.tv_item_title, title);

        // cover
        String url = CoverUrlBuilder.build(cover);
        ImageView iv_icon = helper.getView(R.id.iv_item_icon);
        RequestBuilder<Drawable> request = Glide.with(iv_icon).load(url);
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        // The same image is shown while loading and when loading fails.
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.into(iv_icon);

        // 绑定checkBox
        bindCheckBox(helper, position);

        // 绑定删除按钮
        bindDeleteButton(helper, position);

        // 更新全选状态
        if (isLastItem) {
            updateSelectAllState();
        }
    }

    // ---------------------- 绑定CheckBox ----------------
    public final void bindCheckBox(BaseViewHolder helper, final int position) {
        CheckBox checkBox = helper.getView(R.id.cb_check);

        HashMap<String, Boolean> checkedMap = getCheckedMap();
        if (checkedMap == null) {
            return;
        }

        // 获取当前数据
        MultiItemEntity item = getItem(position);

        // 绑定当前数据选择状态
        String key = getItemKey(item);
        // containsKey guards the unboxing, since get on a missing key returns null.
        boolean checked = checkedMap.containsKey(key) && checkedMap.get(key);

        // The old listener is removed first. A recycled checkbox still holds the previous row's
        // listener, and setChecked would fire it, changing that row's flag and count.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);   // 显示数据选择状态
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 通知外部key
                if (listener != null) {
                    // The listener is told before the flag and count change, so it still sees the
                    // previous state.
                    listener.onItemChecked(position, isChecked);
                }

                HashMap<String, Boolean> checkedMap = getCheckedMap();
                MultiItemEntity item = getItem(position);   // 获取当前Item
                String id = getItemKey(item);       // checkBox对应的key
                // Writes to the map of the mode that is current at click time, not at bind time.
                checkedMap.put(id, isChecked);      // 保存选择状态

                // 修改选择个数
                if (getEditMode() == EDIT_MODE_CLOSE) {
                    if (isChecked) {
                        normalCheckedCount++;
                    } else {
                        normalCheckedCount--;
                    }
                } else {
                    if (isChecked) {
                        editCheckedCount++;
                    } else {
                        editCheckedCount--;
                    }
                }

                // 更新图标
                updateSelectAllState();
            }
        });
    }

    // -------------------------------- 全选 -------------------------------
    public void selectAll(boolean selectAll) {
        // 获取数据
        List<MultiItemEntity> data = getData();
        // With no data the method returns without touching counts or maps.
        if (data.isEmpty()) {
            return;
        }

        // 设置选择数量
        int size = data.size();

        // The count is set straight from the data size: selecting 4 rows gives 4, and deselecting
        // gives 0.
        if (selectAll) {
            if (editMode == EDIT_MODE_CLOSE) {
                normalCheckedCount = size;
            } else {
                editCheckedCount = size;
            }
        } else {
            if (editMode == EDIT_MODE_CLOSE) {
                normalCheckedCount = 0;
            } else {
                editCheckedCount = 0;
            }
        }

        // 修改数据
        HashMap<String, Boolean> checked = getCheckedMap();
        // The map is cleared and then given an entry for every row, true or false, so ids from
        // earlier data do not linger.
        checked.clear();

        // 显示数据
        for (MultiItemEntity item : data) {
            String key = getItemKey(item);
            checked.put(key, selectAll);
        }
        // 刷新数据
        notifyDataSetChanged();
    }

    /**
     * onItemDeleted only reports the bound index; the adapter removes nothing there itself.
     * onSelectAllChanged carries the combined flag from updateSelectAllState.
     */
    public interface CartListener {
        void onItemDeleted(int position);

        void onItemChecked(int position, boolean isChecked);

        void onSelectAllChanged(boolean selectAll);
    }
}
