/*
 * Models a shelf entry that is either a single item or a directory holding further entries, linked
 * as a tree in both directions: the addChild and removeChild methods keep each child's parent link
 * in step with the directory's child list. The child list may be null until the first insert
 * creates it. Because of that, getChildCount and getCheckedCount treat null as empty, while
 * getChild and both removeChild methods need the list to exist. The nested serializer turns a list
 * of entries into a JSON array by writing chosen fields by hand.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 文件夹Bean
 */
public class ShelfBean {

    @Expose public String id;//如果是目录，自动生成uuid，如果是篇目，为服务器返回的id
    @Expose public String cover;
    @Expose public String title;
    @Expose public int isPay;//1 已解锁
    @Expose public List<ShelfBean> data;//如果为目录，则存储子项
    /**
     * Gson, when set to honour Expose, reads this flag from JSON but never writes it back.
     */
    @Expose(serialize = false) public boolean isChecked;//是否选中
    /**
     * Reflective Gson output leaves this out, yet ShelfBeanListAdapter writes it explicitly for
     * top-level entries.
     */
    @Expose(serialize = false) public boolean isDir;//是否是目录

    @Expose public int objectType;

    /**
     * Back link that addChild sets and removeChild clears; leaving it out of serialization keeps
     * the parent-child cycle out of the JSON.
     */
    @Expose(serialize = false) public ShelfBean mParent;

    /**
     * Leaves id and data null, both flags false and the ints 0, so children come only through
     * addChild or setData.
     */
    public ShelfBean() {}
    /**
     * 建立拖拽时新增的目录数据
     *
     * @param dir 是否是目录
     */
    public ShelfBean(boolean dir) {
        // The id below is a random UUID with its four hyphens stripped, so 36 characters become 32
        // hex digits; it is made even when dir is false.
        isDir = dir;
        // 使用UUID 作为目录的id
        id = UUID.randomUUID().toString().replaceAll("-", "");
    }

    public String getCover() {
        return cover;
    }

    public List<ShelfBean> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getObjectType() {
        return objectType;
    }

    public ShelfBean getParent() {
        return mParent;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setData(List<ShelfBean> data) {
        this.data = data;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setParent(ShelfBean parent) {
        mParent = parent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 是否已购买
     */
    public boolean hasBought() {
        // Only the value 1 counts; 0 or any other code returns false.
        return isPay == 1;
    }

    /**
     * 获取选中的数量
     */
    public int getCheckedCount() {
        // Counts direct children only; with children checked, unchecked and a checked directory
        // the result is 2, whatever that directory holds, and a null list gives 0.
        int checkedCount = 0;
        if (data != null) {
            for (ShelfBean bean : data) {
                if (bean.isChecked()) {
                    checkedCount++;
                }
            }
        }
        return checkedCount;
    }

    /**
     * 添加目录子项
     */
    public void addChild(@NonNull ShelfBean bean) {
        // The bean is not taken out of a previous parent's list, so when moving it, remove it
        // there first.
        bean.setParent(this);
        checkChildList();
        data.add(bean);
    }

    /**
     * 检查是否有子项List，ShelfBean在new的时候不一定会有子项List，遂提供创建子项List的方法
     */
    private synchronized void checkChildList() {
        // synchronized covers only this null check and creation, not the add that follows in the
        // caller.
        if (data == null) {
            data = new ArrayList<>();
        }
    }

    public ShelfBean getChild(int index) {
        // Throws NullPointerException while data is still null, and IndexOutOfBoundsException
        // outside 0 to getChildCount() - 1.
        return data.get(index);
    }

    public int getChildCount() {
        // Returning 0 for a null list lets this bound loops over getChild before any child exists.
        return data !=null ? data.size() : 0;
    }


    /**
     * 删除 指定字项
     */
    public boolean removeChild(@NonNull ShelfBean bean) {
        // The link is cleared before the lookup, so it is cleared even when the bean is absent and
        // false is returned; equals is not overridden, so matching is by identity.
        bean.setParent(null);
        return data.remove(bean);
    }

    public ShelfBean removeChild(int index) {
        // Later children shift down by one: removing index 1 from a, b, c returns b and leaves a,
        // c.
        ShelfBean bean = data.remove(index);
        bean.setParent(null);
        return bean;
    }

    /**
     * 插入子项
     *
     * @param dropSite 要插入到哪个位置
     * @param bean     子项
     */
    public void addChild(int dropSite, @NonNull ShelfBean bean) {
        // dropSite may be 0 to getChildCount(); with three children, 3 appends and 0 puts the bean
        // first.
        bean.setParent(this);
        checkChildList();
        data.add(dropSite, bean);
    }

    /**
     * Writes only id, cover, isPay, objectType, title and isDir, plus one level of children.
     * isChecked and the parent link are never written.
     */
    public static class ShelfBeanListAdapter implements JsonSerializer<List<ShelfBean>> {
        @Override
        public JsonElement serialize(List<ShelfBean> src, Type type, JsonSerializationContext context) {
            JsonArray arr = new JsonArray();
            // src must not be null; each entry becomes one JSON object, in list order.
            for (ShelfBean info : src) {
                JsonObject element = new JsonObject();
                element.addProperty("id", info.getId());
                element.addProperty("cover", info.getCover());
                element.addProperty("isPay", info.getIsPay());
                element.addProperty("objectType", info.getObjectType());
                element.addProperty("title", info.isDir() ? info.getTitle() : info.getTitle());
                element.addProperty("isDir", info.isDir());
                List<ShelfBean> data = info.getData();
                // A null or empty child list writes no data key at all rather than an empty array.
                if (data != null && !data.isEmpty()) {
                    // 只序列化一层子项
                    JsonArray childArr = new JsonArray();
                    // Children get five properties, without isDir or data.
                    for (ShelfBean childInfo : data) {
                        JsonObject childElement = new JsonObject();
                        childElement.addProperty("id", childInfo.getId());
                        childElement.addProperty("cover", childInfo.getCover());
                        childElement.addProperty("isPay", childInfo.getIsPay());
                        childElement.addProperty("objectType", childInfo.getObjectType());
                        childElement.addProperty("title", childInfo.getTitle());
                        childArr.add(childElement);
                    }
                    element.add("data", childArr);
                }
                arr.add(element);
            }
            return arr;
        }
    }
}
