/*
 * Holds one search result: text fields, a list of category ids, two double prices, an int hot and
 * an int resourceType. The two isNumberResource methods test a resourceType against the same seven
 * ResourceType constants. The static one takes a bare value, and the instance one uses this bean's
 * field.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.util.List;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

public class SearchBean {

    public String createDate;
    public String expertcover;
    public String author;
    /**
     * A list, unlike the single categoryid string in RecommendBean. It stays null unless set.
     */
    public List<String> categoryid;
    public String cover;
    public String id;
    public String intro;
    /**
     * price and oldPrice are doubles, so a value such as 0.1 is not stored exactly and sums can
     * drift in the last digits.
     */
    public double price;
    public double oldPrice;
    public int resourceType;
    public String title;
    public int hot;

    public String getAuthor() {
        return author;
    }

    public List<String> getCategoryid() {
        return categoryid;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExpertcover() {
        return expertcover;
    }

    public int getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategoryid(List<String> categoryid) {
        this.categoryid = categoryid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpertcover(String expertcover) {
        this.expertcover = expertcover;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True only for an image, video, audio, PDF, PPT, rich-media or e-book resourceType; for
     * example, 6 or a book gives false. The instance method repeats the same set, so both must
     * change together.
     */
    public static boolean isNumberResource(int resourceType){
        // Plain == on ints, so the order of the checks does not affect the result. Any value equal
        // to none of the seven constants gives false.
        boolean isNumber = resourceType == ResourceType.TYPE_AUDIO || resourceType == ResourceType.TYPE_VIDEO
                || resourceType == ResourceType.TYPE_EBOOK || resourceType == ResourceType.TYPE_PDF
                || resourceType == ResourceType.TYPE_MULTI || resourceType == ResourceType.TYPE_IMAGE
                || resourceType == ResourceType.TYPE_PPT;
        return isNumber;
    }

    /**
     * Gives the same result as isNumberResource(resourceType) applied to this bean's field. The
     * condition is written out a second time here rather than calling the static method.
     */
    public boolean isNumberResource() {
        boolean isNumber = resourceType == ResourceType.TYPE_AUDIO || resourceType == ResourceType.TYPE_VIDEO
                || resourceType == ResourceType.TYPE_EBOOK || resourceType == ResourceType.TYPE_PDF
                || resourceType == ResourceType.TYPE_MULTI || resourceType == ResourceType.TYPE_IMAGE
                || resourceType == ResourceType.TYPE_PPT;
        return isNumber;
    }
}
