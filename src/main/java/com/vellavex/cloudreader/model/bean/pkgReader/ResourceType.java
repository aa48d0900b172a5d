/*
 * Maps integer resource type codes to display names and fallback image resources, and wraps one
 * code in an object whose equality depends only on that code. The constructor sets name from
 * getTypeText, so a later setType leaves name unchanged. The three static helpers switch on the
 * same constants but cover different subsets; TYPE_LEARN, for example, has no case in any of them.
 */
package com.vellavex.cloudreader.model.bean.pkgReader;

import com.vellavex.cloudreader.R;

import java.util.Objects;

public class ResourceType {
    /**
     * Codes are not contiguous: 2 and 6 have no constant, and TYPE_NUMBER is -1.
     */
    public static final int TYPE_NUMBER = -1;
    public static final int TYPE_BOOK=1; //图书
    public static final int TYPE_IMAGE=3;//图片
    public static final int TYPE_VIDEO=4;//视频
    public static final int TYPE_AUDIO=5;//音频
    public static final int TYPE_PDF=7;//PDF
    public static final int TYPE_PPT=8;//PPT
    public static final int TYPE_MULTI=9;//富媒体
    public static final int TYPE_EBOOK =10;//电子书
    public static final int TYPE_TEACH=11; //师说
    public static final int TYPE_RECOMMEND = 12; //推荐
    public static final int TYPE_LEARN = 999;

    public String name;
    public int type;

    public ResourceType(int type) {
        this.type = type;
        this.name = getTypeText(type);
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Hashing only type matches equals, so instances with the same code but different names act as
     * one key in a HashMap or HashSet; changing type on an instance already stored there breaks
     * its lookup.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Comparing exact classes rather than using instanceof means a subclass instance never
            // equals a ResourceType, even with the same code.
            if (ResourceType.class == obj.getClass()) {
                ResourceType other = (ResourceType) obj;
                return type == other.type;
            }
        }
        return false;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 根据传递资源类型，返回对应错误图片
     */
    public static int getErrorRes(int type) {
        // Starts from R.mipmap.pic_jiazai, which codes without a case such as TYPE_IMAGE,
        // TYPE_VIDEO and TYPE_TEACH keep; TYPE_NUMBER, TYPE_BOOK and TYPE_EBOOK share one image,
        // as do TYPE_PPT and TYPE_PDF.
        int errorId = R.mipmap.pic_jiazai;
        switch (type) {
            case TYPE_NUMBER:
                errorId = R.mipmap.zanwufengmian;
                break;
            case ResourceType.TYPE_BOOK:
                errorId = R.mipmap.zanwufengmian;
                break;
            case ResourceType.TYPE_EBOOK:
                errorId = R.mipmap.zanwufengmian;
                break;
            case ResourceType.TYPE_AUDIO:
                errorId = R.mipmap.yinpin_fengmian;
                break;
            case ResourceType.TYPE_PPT:
                errorId = R.mipmap.pdf_fengmian;
                break;
            case ResourceType.TYPE_PDF:
                errorId = R.mipmap.pdf_fengmian;
                break;
            case ResourceType.TYPE_MULTI:
                errorId = R.mipmap.fumeiti_fengmian;
                break;
        }
        return errorId;
    }

    /**
     * 根据传递的资源类型ID，返回对应的类型名称
     */
    public static String getTypeText(int type) {
        // Codes without a case, including TYPE_LEARN and values such as 2, keep the fallback 未知;
        // TYPE_NUMBER is named 全部.
        String typeText = "未知";
        switch (type) {
            case ResourceType.TYPE_NUMBER:
                typeText = "全部";
                break;
            case ResourceType.TYPE_BOOK:
                typeText = "图书";
                break;
            case ResourceType.TYPE_IMAGE:
                typeText = "图片";
                break;
            case ResourceType.TYPE_VIDEO:
                typeText = "视频";
                break;
            case ResourceType.TYPE_PDF:
                typeText = "PDF";
                break;
            case ResourceType.TYPE_PPT:
                typeText = "PPT";
                break;
            case ResourceType.TYPE_MULTI:
                typeText = "富媒体";
                break;
            case ResourceType.TYPE_EBOOK:
                typeText = "电子书";
                break;
            case ResourceType.TYPE_AUDIO:
                typeText = "音频";
                break;
            case ResourceType.TYPE_TEACH:
                typeText = "师说";
                break;
            case ResourceType.TYPE_RECOMMEND:
                typeText = "推荐";
                break;
        }
        return typeText;
    }

    /**
     * 判断传入的参数是不是资源类型
     */
    public static boolean isResourceType(int type) {
        // Only the eight media codes pass; TYPE_NUMBER, TYPE_TEACH, TYPE_RECOMMEND and TYPE_LEARN
        // return false, although getTypeText names the first three.
        if (type == ResourceType.TYPE_BOOK || type == ResourceType.TYPE_IMAGE
                || type == ResourceType.TYPE_VIDEO || type == ResourceType.TYPE_MULTI
                || type == ResourceType.TYPE_EBOOK || type == ResourceType.TYPE_AUDIO
                || type == ResourceType.TYPE_PDF || type == ResourceType.TYPE_PPT) {
            return true;
        }
        return false;
    }
}
