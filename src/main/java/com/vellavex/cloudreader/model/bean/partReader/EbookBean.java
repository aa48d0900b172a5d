/*
 * Holds a book's data as a greenDAO entity that also serves as an item for a multi-type list
 * adapter, with its chapters loaded lazily through an attached DaoSession. __setDaoSession
 * attaches the entity, after which getBookChapterList, delete, refresh and update can reach the
 * database. A detached entity makes delete, refresh and update throw DaoException, and makes
 * getBookChapterList throw when no list is cached. Integer flags drive hasBought, hasInCart and
 * isCollection, and setCollection writes the matching flag back. The chapter cache is replaced by
 * setBookChapters and cleared by resetBookChapterList.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.model.gen.EbookBeanDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import unnamed.DaoSession;

/**
 * 在数据库中存储的书籍
 */
public class EbookBean implements Serializable, MultiItemEntity {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible class
	 * changes. The transient session and DAO fields are not serialized and come back null, so a
	 * deserialized entity is detached.
	 */
	public static final long serialVersionUID = 536871008L;
	/**
	 * 书的标识
	 */
	public String bookid;
	/**
	 * 书的作者
	 */
	public String author;
	/**
	 * 书的名称
	 */
	public String bookName;
	/**
	 * 书的状态
	 */
	public int bookStatus;
	/**
	 * 购买次数
	 */
	public int buyNum;
	/**
	 * 目录
	 */
	public String catalog;
	/**
	 * 种类编号
	 */
	public String categoryid;
	/**
	 * 点击次数
	 */
	public int cilckNumber;
	/**
	 * 书的封面图片
	 */
	public String cover;
	public String cssPath;
	public String cssText;
	public String epubPath;
	public String epubPrice;
	/**
	 * 收藏数量
	 */
	public int favoriteNum;
	/**
	 * 书文件的名称
	 */
	public String fileName;
	/**
	 * 热点
	 */
	public int hot;
	/**
	 * 是否同步到社区了
	 */
	public int isBbs;
	/**
	 * 简介
	 */
	public String intro;
	/**
	 * 是否已收藏（1为未收藏，2为已收藏）
	 */
	public int isFavorites;
	/**
	 * 是否已付款（1为已付款）
	 */
	public int isPay;
	/**
	 * 关键字
	 */
	public String keywords;
	/**
	 * 修改时间
	 */
	public String modifDate;
	/**
	 * 修改人
	 */
	public String modifier;
	/**
	 * 原价
	 */
	public double oldPrice;
	/**
	 * 现价
	 */
	public double price;
	/**
	 * 出版时间
	 */
	public String publishDate;
	/**
	 * 加购状态（1为已加购）
	 */
	public int isShoppingCart;
	/**
	 * 类型
	 */
	public int resourceType;
	/**
	 * 排序
	 */
	public String sort;
	public String totalNumber;
	/**
	 * 总价
	 */
	public String totalPrice;
	/**
	 * 上传时间
	 */
	public String uploadDate;
	/**
	 * 上传者
	 */
	public String uploader;
	/**
	 * Cache for the chapter relation: null means not yet loaded. getBookChapterList fills it on
	 * first use, while getBookChapters returns it as is, possibly null.
	 */
	public List<BookChapterBean> bookChapterList;

	/** Used to resolve relations. */
	public transient DaoSession daoSession;

	/** Used for active entity operations. */
	public transient EbookBeanDao myDao;

	/**
	 * Assigns every scalar column in declaration order and leaves bookChapterList and both DAO
	 * references null, so an entity built here stays detached until __setDaoSession is called.
	 */
	public EbookBean(String bookid, String author, String bookName, int bookStatus,
			int buyNum, String catalog, String categoryid, int cilckNumber,
			String cover, String cssPath, String cssText, String epubPath,
			String epubPrice, int favoriteNum, String fileName, int hot, int isBbs,
			String intro, int isFavorites, int isPay, String keywords,
			String modifDate, String modifier, double oldPrice, double price,
			String publishDate, int isShoppingCart, int resourceType, String sort,
			String totalNumber, String totalPrice, String uploadDate,
			String uploader) {
		this.bookid = bookid;
		this.author = author;
		this.bookName = bookName;
		this.bookStatus = bookStatus;
		this.buyNum = buyNum;
		this.catalog = catalog;
		this.categoryid = categoryid;
		this.cilckNumber = cilckNumber;
		this.cover = cover;
		this.cssPath = cssPath;
		this.cssText = cssText;
		this.epubPath = epubPath;
		this.epubPrice = epubPrice;
		this.favoriteNum = favoriteNum;
		this.fileName = fileName;
		this.hot = hot;
		this.isBbs = isBbs;
		this.intro = intro;
		this.isFavorites = isFavorites;
		this.isPay = isPay;
		this.keywords = keywords;
		this.modifDate = modifDate;
		this.modifier = modifier;
		this.oldPrice = oldPrice;
		this.price = price;
		this.publishDate = publishDate;
		this.isShoppingCart = isShoppingCart;
		this.resourceType = resourceType;
		this.sort = sort;
		this.totalNumber = totalNumber;
		this.totalPrice = totalPrice;
		this.uploadDate = uploadDate;
		this.uploader = uploader;
	}

	/**
	 * Leaves every field at its Java default: null for references, 0 for ints and 0.0 for doubles.
	 */
	public EbookBean() {
	}

	public String getAuthor() {
		return author;
	}

	/**
	 * Loads chapters once. When the cache is empty it asks the chapter DAO for the list tied to
	 * bookid, then stores the result only if no other thread filled the cache meanwhile.
	 * Concurrent first callers may each run the query, but all return the list that was stored
	 * first.
	 */
	public List<BookChapterBean> getBookChapterList() {
		if (bookChapterList == null) {
			final DaoSession daoSession = this.daoSession;
			if (daoSession == null) {
				// With no session there is nothing to query, so the first load must follow
				// __setDaoSession. Once the list is cached, it is returned even after detaching.
				throw new DaoException("Entity is detached from DAO context");
			}
			List<BookChapterBean> bookChapterListNew = daoSession.getBookChapterDao()._queryEbookBean_BookChapterList(bookid);
			synchronized (this) {
				if(bookChapterList == null) {
					bookChapterList = bookChapterListNew;
				}
			}
		}
		return bookChapterList;
	}

	/**
	 * Returns the cached field without touching the database, so it yields null until the list has
	 * been loaded or set.
	 */
	public List<BookChapterBean> getBookChapters() {
		return bookChapterList;
	}

	public String getBookName() {
		return bookName;
	}

	public int getBookStatus() {
		return bookStatus;
	}

	public String getBookid() {
		return bookid;
	}

	public int getBuyNum() {
		return buyNum;
	}

	public String getCatalog() {
		return catalog;
	}

	public String getCategoryid() {
		return categoryid;
	}

	public int getCilckNumber() {
		return cilckNumber;
	}

	public String getCover() {
		return cover;
	}

	public String getCssPath() {
		return cssPath;
	}

	public String getCssText() {
		return cssText;
	}

	public String getEpubPath() {
		return epubPath;
	}

	public String getEpubPrice() {
		return epubPrice;
	}

	public int getFavoriteNum() {
		return favoriteNum;
	}

	public String getFileName() {
		return fileName;
	}

	public int getHot() {
		return hot;
	}

	public String getIntro() {
		return intro;
	}

	public int getIsBbs() {
		return isBbs;
	}

	@Override
	public int getItemType() {
		// Every instance reports the same fixed view type, so the adapter treats all EbookBean
		// items as one kind of row.
		return 10;
	}

	public int getIsFavorites() {
		return isFavorites;
	}

	public int getIsPay() {
		return isPay;
	}

	public int getIsShoppingCart() {
		return isShoppingCart;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getModifDate() {
		return modifDate;
	}

	public String getModifier() {
		return modifier;
	}

	public double getOldPrice() {
		return oldPrice;
	}

	public double getPrice() {
		return price;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public int getResourceType() {
		return resourceType;
	}

	public String getSort() {
		return sort;
	}

	public String getTotalNumber() {
		return totalNumber;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	public String getUploader() {
		return uploader;
	}

	public boolean hasBought() {
		// True only when isPay is exactly 1; the default 0 and any other value count as not
		// bought.
		return this.isPay == 1;
	}

	public boolean hasInCart() {
		// True only when isShoppingCart is exactly 1, so a freshly built entity with 0 reads as
		// not in the cart.
		return this.isShoppingCart == 1;
	}

	public boolean isCollection() {
		// Only the value 2 counts as collected. The values 1 and 0, and any other value, read as
		// not collected, so a freshly built entity is not collected.
		return this.isFavorites == 2;
	}

	/**
	 * Synchronized on this, the same lock getBookChapterList holds while storing, so a reset
	 * cannot interleave with that store. The next getBookChapterList call queries the database
	 * again.
	 */
	public synchronized void resetBookChapterList() {
		this.bookChapterList = null;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * Stores the given list as the cache and stamps every chapter with this entity's bookid, so
	 * bookid should be set before calling. The list is kept by reference, so later changes to it
	 * show through. A null list is stored first, and the loop then throws NullPointerException.
	 */
	public void setBookChapters(List<BookChapterBean> bookChapterList) {
		this.bookChapterList = bookChapterList;
		final String bookid = getBookid();
		for (BookChapterBean bean : this.bookChapterList) {
			bean.setBookId(bookid);
		}
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public void setBookStatus(int bookStatus) {
		this.bookStatus = bookStatus;
	}

	public void setBookid(String bookid) {
		this.bookid = bookid;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public void setCategoryid(String categoryid) {
		this.categoryid = categoryid;
	}

	public void setCilckNumber(int cilckNumber) {
		this.cilckNumber = cilckNumber;
	}

	public void setCollection(boolean collection) {
		// Writes 2 for true and 1 for false, mirroring isCollection. For example,
		// setCollection(false) turns a default 0 into 1.
		isFavorites = collection ? 2 : 1;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setCssPath(String cssPath) {
		this.cssPath = cssPath;
	}

	public void setCssText(String cssText) {
		this.cssText = cssText;
	}

	public void setEpubPath(String epubPath) {
		this.epubPath = epubPath;
	}

	public void setEpubPrice(String epubPrice) {
		this.epubPrice = epubPrice;
	}

	public void setFavoriteNum(int favoriteNum) {
		this.favoriteNum = favoriteNum;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setHot(int hot) {
		this.hot = hot;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setIsBbs(int isBbs) {
		this.isBbs = isBbs;
	}

	public void setIsFavorites(int isFavorites) {
		this.isFavorites = isFavorites;
	}

	public void setIsPay(int isPay) {
		this.isPay = isPay;
	}

	public void setIsShoppingCart(int isShoppingCart) {
		this.isShoppingCart = isShoppingCart;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setModifDate(String modifDate) {
		this.modifDate = modifDate;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public void setOldPrice(double oldPrice) {
		this.oldPrice = oldPrice;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public void setResourceType(int resourceType) {
		this.resourceType = resourceType;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setTotalNumber(String totalNumber) {
		this.totalNumber = totalNumber;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
	}

	public void setUploader(String uploader) {
		this.uploader = uploader;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		// Passing null clears both references and detaches the entity. Otherwise the ebook DAO is
		// cached here, so delete, refresh and update need no further lookup.
		myDao = daoSession != null ? daoSession.getEbookDao() : null;
	}

	/**
	 * Convenient call for {@link AbstractDao#delete(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void delete() {
		// Checked before each DAO call, so a detached entity fails with a DaoException that names
		// the cause instead of a NullPointerException.
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#refresh(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		// Reloads this entity's column values from its database row, overwriting any unsaved field
		// changes.
		myDao.refresh(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#update(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		// Writes the current field values back to this entity's row.
		myDao.update(this);
	}
}
