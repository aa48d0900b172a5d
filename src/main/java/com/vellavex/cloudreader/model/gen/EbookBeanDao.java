/*
 * Maps EbookBean objects to rows of the EBOOK_BEAN SQLite table for greenDAO, keyed by the text
 * book id. The Properties ordinals fix one column order that createTable, both bindValues methods
 * and both readEntity methods follow: property ordinal n is SQL parameter n + 1 when writing and
 * cursor column offset + n when reading. Writing goes from entity getters to bound statement
 * parameters, and reading goes from cursor columns to the entity constructor or setters. The key
 * comes from the entity itself rather than the SQLite row id, and each attached entity is handed
 * the DaoSession this DAO was built with.
 */
package com.vellavex.cloudreader.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellavex.cloudreader.model.bean.partReader.EbookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/** DAO for table "EBOOK_BEAN". */
public class EbookBeanDao extends AbstractDao<EbookBean, String> {

    /**
     * Same name as the quoted table in createTable; the two must be changed together.
     */
    public static final String TABLENAME = "EBOOK_BEAN";

    /** Properties of entity EbookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary key flag and
         * column name, and BookId is the only one flagged as primary key. Ordinals run 0 to 32
         * without gaps and must equal the column position in createTable. For example, Author has
         * ordinal 1, so it is bound as parameter 2 and read from cursor offset + 1.
         */
        public final static Property BookId = new Property(0, String.class, "bookid", true, "BOOKID");
        public final static Property Author = new Property(1, String.class, "author", false, "AUTHOR");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "BOOK_NAME");
        /**
         * Primitive int properties such as this one map to INTEGER NOT NULL columns, because the
         * entity value can never be null and bindValues binds it unconditionally.
         */
        public final static Property BookStatus = new Property(3, int.class, "bookStatus", false, "BOOK_STATUS");
        public final static Property BuyNum = new Property(4, int.class, "buyNum", false, "BUY_NUM");
        public final static Property Catalog = new Property(5, String.class, "catalog", false, "CATALOG");
        public final static Property Categoryid = new Property(6, String.class, "categoryid", false, "CATEGORYID");
        public final static Property CilckNumber = new Property(7, int.class, "cilckNumber", false, "CILCK_NUMBER");
        public final static Property Cover = new Property(8, String.class, "cover", false, "COVER");
        public final static Property CssPath = new Property(9, String.class, "cssPath", false, "CSS_PATH");
        public final static Property CssText = new Property(10, String.class, "cssText", false, "CSS_TEXT");
        public final static Property EpubPath = new Property(11, String.class, "epubPath", false, "EPUB_PATH");
        public final static Property EpubPrice = new Property(12, String.class, "epubPrice", false, "EPUB_PRICE");
        public final static Property FavoriteNum = new Property(13, int.class, "favoriteNum", false, "FAVORITE_NUM");
        public final static Property FileName = new Property(14, String.class, "fileName", false, "FILE_NAME");
        public final static Property Hot = new Property(15, int.class, "hot", false, "HOT");
        public final static Property IsBbs = new Property(16, int.class, "isBbs", false, "IS_BBS");
        public final static Property Intro = new Property(17, String.class, "intro", false, "INTRO");
        public final static Property IsFavorites = new Property(18, int.class, "isFavorites", false, "IS_FAVORITES");
        public final static Property IsPay = new Property(19, int.class, "isPay", false, "IS_PAY");
        public final static Property Keywords = new Property(20, String.class, "keywords", false, "KEYWORDS");
        public final static Property ModifDate = new Property(21, String.class, "modifDate", false, "MODIF_DATE");
        public final static Property Modifier = new Property(22, String.class, "modifier", false, "MODIFIER");
        /**
         * OldPrice and Price are the only double properties and map to REAL NOT NULL columns,
         * while EpubPrice and TotalPrice are Strings stored as TEXT.
         */
        public final static Property OldPrice = new Property(23, double.class, "oldPrice", false, "OLD_PRICE");
        public final static Property Price = new Property(24, double.class, "price", false, "PRICE");
        public final static Property PublishDate = new Property(25, String.class, "publishDate", false, "PUBLISH_DATE");
        public final static Property IsShoppingCart = new Property(26, int.class, "isShoppingCart", false, "IS_SHOPPING_CART");
        public final static Property ResourceType = new Property(27, int.class, "resourceType", false, "RESOURCE_TYPE");
        public final static Property Sort = new Property(28, String.class, "sort", false, "SORT");
        public final static Property TotalNumber = new Property(29, String.class, "totalNumber", false, "TOTAL_NUMBER");
        public final static Property TotalPrice = new Property(30, String.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property UploadDate = new Property(31, String.class, "uploadDate", false, "UPLOAD_DATE");
        public final static Property Uploader = new Property(32, String.class, "uploader", false, "UPLOADER");
    }

    /**
     * Kept here because attachEntity gives it to each entity it attaches.
     */
    public DaoSession daoSession;

    /**
     * The base class receives the same config and session, and the session is also stored locally
     * for attachEntity.
     */
    public EbookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing; with false, SQLite raises an error if the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOKID is a TEXT primary key declared NOT NULL, so each row needs a distinct non-null
        // book id. String columns accept NULL, while each int or double property gets a NOT NULL
        // column.
        db.execSQL("CREATE TABLE " + constraint + "\"EBOOK_BEAN\" (" +
                "\"BOOKID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookid
                "\"AUTHOR\" TEXT," + // 1: author
                "\"BOOK_NAME\" TEXT," + // 2: bookName
                "\"BOOK_STATUS\" INTEGER NOT NULL ," + // 3: bookStatus
                "\"BUY_NUM\" INTEGER NOT NULL ," + // 4: buyNum
                "\"CATALOG\" TEXT," + // 5: catalog
                "\"CATEGORYID\" TEXT," + // 6: categoryid
                "\"CILCK_NUMBER\" INTEGER NOT NULL ," + // 7: cilckNumber
                "\"COVER\" TEXT," + // 8: cover
                "\"CSS_PATH\" TEXT," + // 9: cssPath
                "\"CSS_TEXT\" TEXT," + // 10: cssText
                "\"EPUB_PATH\" TEXT," + // 11: epubPath
                "\"EPUB_PRICE\" TEXT," + // 12: epubPrice
                "\"FAVORITE_NUM\" INTEGER NOT NULL ," + // 13: favoriteNum
                "\"FILE_NAME\" TEXT," + // 14: fileName
                "\"HOT\" INTEGER NOT NULL ," + // 15: hot
                "\"IS_BBS\" INTEGER NOT NULL ," + // 16: isBbs
                "\"INTRO\" TEXT," + // 17: intro
                "\"IS_FAVORITES\" INTEGER NOT NULL ," + // 18: isFavorites
                "\"IS_PAY\" INTEGER NOT NULL ," + // 19: isPay
                "\"KEYWORDS\" TEXT," + // 20: keywords
                "\"MODIF_DATE\" TEXT," + // 21: modifDate
                "\"MODIFIER\" TEXT," + // 22: modifier
                "\"OLD_PRICE\" REAL NOT NULL ," + // 23: oldPrice
                "\"PRICE\" REAL NOT NULL ," + // 24: price
                "\"PUBLISH_DATE\" TEXT," + // 25: publishDate
                "\"IS_SHOPPING_CART\" INTEGER NOT NULL ," + // 26: isShoppingCart
                "\"RESOURCE_TYPE\" INTEGER NOT NULL ," + // 27: resourceType
                "\"SORT\" TEXT," + // 28: sort
                "\"TOTAL_NUMBER\" TEXT," + // 29: totalNumber
                "\"TOTAL_PRICE\" TEXT," + // 30: totalPrice
                "\"UPLOAD_DATE\" TEXT," + // 31: uploadDate
                "\"UPLOADER\" TEXT);"); // 32: uploader
    }

    /**
     * Fills an insert or update statement from the entity, binding property ordinal n as parameter
     * n + 1. This variant takes greenDAO's DatabaseStatement wrapper, and the SQLiteStatement
     * variant below binds exactly the same values, so the two must be kept in step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, EbookBean entity) {
        // Clearing first matters because a prepared statement can be reused. A null String field
        // is simply not bound, and without the clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        String bookid = entity.getBookid();
        // A null book id is left unbound, so the row gets NULL for BOOKID and SQLite rejects the
        // statement under the NOT NULL constraint.
        if (bookid != null) {
            stmt.bindString(1, bookid);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
        // Primitive fields are bound without a null check, and each int is widened to long for
        // bindLong.
        stmt.bindLong(4, entity.getBookStatus());
        stmt.bindLong(5, entity.getBuyNum());
 
        String catalog = entity.getCatalog();
        if (catalog != null) {
            stmt.bindString(6, catalog);
        }
 
        String categoryid = entity.getCategoryid();
        if (categoryid != null) {
            stmt.bindString(7, categoryid);
        }
        stmt.bindLong(8, entity.getCilckNumber());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(9, cover);
        }
 
        String cssPath = entity.getCssPath();
        if (cssPath != null) {
            stmt.bindString(10, cssPath);
        }
 
        String cssText = entity.getCssText();
        if (cssText != null) {
            stmt.bindString(11, cssText);
        }
 
        String epubPath = entity.getEpubPath();
        if (epubPath != null) {
            stmt.bindString(12, epubPath);
        }
 
        String epubPrice = entity.getEpubPrice();
        if (epubPrice != null) {
            stmt.bindString(13, epubPrice);
        }
        stmt.bindLong(14, entity.getFavoriteNum());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(15, fileName);
        }
        stmt.bindLong(16, entity.getHot());
        stmt.bindLong(17, entity.getIsBbs());
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(18, intro);
        }
        stmt.bindLong(19, entity.getIsFavorites());
        stmt.bindLong(20, entity.getIsPay());
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(21, keywords);
        }
 
        String modifDate = entity.getModifDate();
        if (modifDate != null) {
            stmt.bindString(22, modifDate);
        }
 
        String modifier = entity.getModifier();
        if (modifier != null) {
            stmt.bindString(23, modifier);
        }
        // Prices are bound as doubles into the REAL columns at parameters 24 and 25.
        stmt.bindDouble(24, entity.getOldPrice());
        stmt.bindDouble(25, entity.getPrice());
 
        String publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindString(26, publishDate);
        }
        stmt.bindLong(27, entity.getIsShoppingCart());
        stmt.bindLong(28, entity.getResourceType());
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(29, sort);
        }
 
        String totalNumber = entity.getTotalNumber();
        if (totalNumber != null) {
            stmt.bindString(30, totalNumber);
        }
 
        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(31, totalPrice);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(32, uploadDate);
        }
 
        String uploader = entity.getUploader();
        if (uploader != null) {
            // Uploader, ordinal 32, is the last parameter, 33. Adding a column means appending it
            // here and in every other mapping method with the next index.
            stmt.bindString(33, uploader);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement variant, but for Android's SQLiteStatement
     * type. Any change to one must be mirrored in the other, or the two paths will write different
     * rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, EbookBean entity) {
        stmt.clearBindings();
 
        String bookid = entity.getBookid();
        if (bookid != null) {
            stmt.bindString(1, bookid);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
        stmt.bindLong(4, entity.getBookStatus());
        stmt.bindLong(5, entity.getBuyNum());
 
        String catalog = entity.getCatalog();
        if (catalog != null) {
            stmt.bindString(6, catalog);
        }
 
        String categoryid = entity.getCategoryid();
        if (categoryid != null) {
            stmt.bindString(7, categoryid);
        }
        stmt.bindLong(8, entity.getCilckNumber());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(9, cover);
        }
 
        String cssPath = entity.getCssPath();
        if (cssPath != null) {
            stmt.bindString(10, cssPath);
        }
 
        String cssText = entity.getCssText();
        if (cssText != null) {
            stmt.bindString(11, cssText);
        }
 
        String epubPath = entity.getEpubPath();
        if (epubPath != null) {
            stmt.bindString(12, epubPath);
        }
 
        String epubPrice = entity.getEpubPrice();
        if (epubPrice != null) {
            stmt.bindString(13, epubPrice);
        }
        stmt.bindLong(14, entity.getFavoriteNum());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(15, fileName);
        }
        stmt.bindLong(16, entity.getHot());
        stmt.bindLong(17, entity.getIsBbs());
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(18, intro);
        }
        stmt.bindLong(19, entity.getIsFavorites());
        stmt.bindLong(20, entity.getIsPay());
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(21, keywords);
        }
 
        String modifDate = entity.getModifDate();
        if (modifDate != null) {
            stmt.bindString(22, modifDate);
        }
 
        String modifier = entity.getModifier();
        if (modifier != null) {
            stmt.bindString(23, modifier);
        }
        stmt.bindDouble(24, entity.getOldPrice());
        stmt.bindDouble(25, entity.getPrice());
 
        String publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindString(26, publishDate);
        }
        stmt.bindLong(27, entity.getIsShoppingCart());
        stmt.bindLong(28, entity.getResourceType());
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(29, sort);
        }
 
        String totalNumber = entity.getTotalNumber();
        if (totalNumber != null) {
            stmt.bindString(30, totalNumber);
        }
 
        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(31, totalPrice);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(32, uploadDate);
        }
 
        String uploader = entity.getUploader();
        if (uploader != null) {
            stmt.bindString(33, uploader);
        }
    }

    /**
     * Runs the base attach first and then gives the entity this DAO's session through
     * __setDaoSession, so entities attached through this DAO hold a reference to that session.
     */
    @Override
    public final void attachEntity(EbookBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column, which is the first column of this entity's block at offset.
     * Returns null if that column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EbookBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor in ordinal order, so the argument
        // order must match the constructor's parameter list exactly. String columns become null
        // when the cursor value is NULL, while int and double columns are read directly. The
        // offset lets the entity's columns start later in a wider row: with offset 5, the book id
        // comes from column 5 and the uploader from column 37.
        EbookBean entity = new EbookBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // author
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookName
            cursor.getInt(offset + 3), // bookStatus
            cursor.getInt(offset + 4), // buyNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // catalog
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryid
            cursor.getInt(offset + 7), // cilckNumber
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cover
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cssPath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cssText
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // epubPath
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // epubPrice
            cursor.getInt(offset + 13), // favoriteNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fileName
            cursor.getInt(offset + 15), // hot
            cursor.getInt(offset + 16), // isBbs
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // intro
            cursor.getInt(offset + 18), // isFavorites
            cursor.getInt(offset + 19), // isPay
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // keywords
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // modifDate
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // modifier
            cursor.getDouble(offset + 23), // oldPrice
            cursor.getDouble(offset + 24), // price
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // publishDate
            cursor.getInt(offset + 26), // isShoppingCart
            cursor.getInt(offset + 27), // resourceType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sort
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // totalNumber
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // totalPrice
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // uploadDate
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // uploader
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor, using the same column mapping
     * as the constructor-based readEntity, so both methods must change together.
     */
    @Override
    public void readEntity(Cursor cursor, EbookBean entity, int offset) {
        entity.setBookid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Numeric columns skip the isNull check because the schema declares them NOT NULL.
        entity.setBookStatus(cursor.getInt(offset + 3));
        entity.setBuyNum(cursor.getInt(offset + 4));
        entity.setCatalog(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCilckNumber(cursor.getInt(offset + 7));
        entity.setCover(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCssPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCssText(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEpubPath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEpubPrice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFavoriteNum(cursor.getInt(offset + 13));
        entity.setFileName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHot(cursor.getInt(offset + 15));
        entity.setIsBbs(cursor.getInt(offset + 16));
        entity.setIntro(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsFavorites(cursor.getInt(offset + 18));
        entity.setIsPay(cursor.getInt(offset + 19));
        entity.setKeywords(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setModifDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setModifier(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOldPrice(cursor.getDouble(offset + 23));
        entity.setPrice(cursor.getDouble(offset + 24));
        entity.setPublishDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsShoppingCart(cursor.getInt(offset + 26));
        entity.setResourceType(cursor.getInt(offset + 27));
        entity.setSort(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTotalNumber(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTotalPrice(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setUploadDate(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setUploader(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    /**
     * The key is the book id the caller set, so the SQLite row id passed in is ignored and nothing
     * on the entity changes.
     */
    @Override
    public final String updateKeyAfterInsert(EbookBean entity, long rowId) {
        return entity.getBookid();
    }
    
    /**
     * Returns the book id, or null when no entity is given.
     */
    @Override
    public String getKey(EbookBean entity) {
        if(entity != null) {
            return entity.getBookid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it needs a non-null argument. An entity
     * with a null book id counts as having no key.
     */
    @Override
    public boolean hasKey(EbookBean entity) {
        return entity.getBookid() != null;
    }

    /**
     * Returning true tells the base class that rows of this entity can be updated in place through
     * its update methods.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
