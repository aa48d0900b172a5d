// Stands in for the backend's catalogue: category trees, search with paging and sort, hot words,
// the details of books, e-books, resources, packages, lessons and topics, and favourites
// (the fg/solr, fg/app_search, fg/app_category, fg/app_book, fg/app_ebook, fg/app_resource,
// fg/app_teach, fg/app_recommend and fg/app_collection paths of ApiInterface).
package server;

import static server.StubServer.PAGE_SIZE;
import static server.StubServer.number;
import static server.StubServer.page;
import static server.StubServer.pageNum;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.FavoriteBean;
import com.vellavex.cloudreader.model.bean.partReader.FootprintBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The catalogue of seed.json's "catalog" key, kept in memory. Every item is one of the app's
 * resource types (1 book, 3 picture, 4 video, 5 audio, 7 PDF, 8 PPT, 9 rich-media package,
 * 10 e-book, 11 lesson, 12 topic); answers are written under the field names of the app's beans
 * for that kind. A member's flags on an item (favourite, bought) come from the token sent, and a
 * member who opens an item's detail leaves a footprint (Members).
 *
 * Search: keyword (title, author, keywords, intro), category id, product collection id and
 * resource type (none or -1: the digital resources, the app's 数字资源) filter; sort 0 newest
 * first, 1 hottest, 2 cheapest, 3 relevance (title matches before other matches, then hottest);
 * pageSize items a page (10).
 */
public class Catalog {


    /** The shape of seed.json's "catalog". */
    public static class Data {
        public List<ProductCategoryPackage> categories = new ArrayList<>();
        public List<Item> items = new ArrayList<>();
        public List<HotWord> hotWords = new ArrayList<>();
    }

    public static class Item {
        public String id, title, author, cover, path, intro, keywords, date, isbn, size, duration;
        public String subtitle, outline, speaker, text, catalog;
        public int type, hot;
        public double price, oldPrice;
        public List<String> categoryid = new ArrayList<>(), productid = new ArrayList<>();
        /** Books and e-books: chapters. Packages: the items they hold. Books: the resources that go with them. */
        public List<Chapter> chapters = new ArrayList<>();
        public List<String> contents = new ArrayList<>(), support = new ArrayList<>();
    }

    /** A chapter as the catalogue lists it (its text is Reading's). */
    public static class Chapter {
        public String chapterid, chapterName;
        public int level;
    }

    public static class HotWord {
        public String hotId, name;
        public int count;
    }

    /** What the member has paid for: the goods of its paid orders (Commerce). */
    public interface Purchases {
        boolean hasPaid(String memberId, String itemId);
    }

    static class Favourite {
        String memberId, objectId, addTime;
        FavoriteBean bean;
    }

    private final Gson gson = new Gson();
    private final Accounts accounts;
    private final Members members;
    private final Data data;
    private final List<Favourite> favourites = new ArrayList<>();
    public Purchases purchases;

    public Catalog(Seed seed, Accounts accounts, Members members) {
        this.data = seed.catalog;
        this.accounts = accounts;
        this.members = members;
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        routes.put("fg/app_category/list.html", p -> data.categories);
        routes.put("fg/solr/search.html", this::search);
        routes.put("fg/app_search/hotWords.html", p -> hotWords(number(p.get("pageNum"), 1)));
        routes.put("fg/app_search/hotWordClick.html", p -> hotWordClick(p.get("hotid")));
        routes.put("fg/app_book/detail.html", p -> detail("book", item(p.get("bookid"), 1), p));
        routes.put("fg/app_book/recommend.html", p -> recommend(item(p.get("bookid"), 1), p));
        routes.put("fg/app_book/catalog.html", p -> catalog(item(p.get("bookid"), 0), p));
        routes.put("fg/app_book/support.html", p -> support(item(p.get("bookid"), 1), p));
        routes.put("fg/app_ebook/detail.html", p -> detail("ebook", item(p.get("ebookid"), 10), p));
        routes.put("fg/app_ebook/recommend.html", p -> recommend(item(p.get("ebookid"), 10), p));
        routes.put("fg/app_resource/numberDetail.html", p -> numberDetail(p));
        routes.put("fg/app_resource/numberRecommend.html", p -> recommend(item(p.get("resourceid"), 0), p));
        routes.put("fg/app_resource/multiMedia.html", p -> multiMedia(item(p.get("packageid"), 9), p));
        routes.put("fg/app_teach/speak.html", this::lessons);
        routes.put("fg/app_teach/detail.html", p -> detail("content", item(p.get("teachid"), 11), p));
        routes.put("fg/app_recommend/list.html", this::topics);
        routes.put("fg/app_recommend/detail.html", p -> detail("content", item(p.get("recommendid"), 12), p));
        routes.put("fg/app_collection/add.html", p -> addFavourites(p.get("token"), p.get("objects")));
        routes.put("fg/app_collection/remove.html", p -> removeFavourite(p.get("token"), p.get("collectid")));
        routes.put("fg/app_collection/list.html", p -> favourites(p.get("token"),
                number(p.get("pageNum"), 1), number(p.get("objectType"), 0)));
    }


    static boolean isDigital(int type) {
        return type == 3 || type == 4 || type == 5 || type == 7 || type == 8 || type == 9 || type == 10;
    }

    /** The item of this id (and of this type, unless 0), or null. */
    public synchronized Item item(String id, int type) {
        for (Item i : data.items) {
            if (i.id.equals(id) && (type == 0 || i.type == type)) return i;
        }
        return null;
    }

    /** An e-book of the catalogue in the app's EbookBean form (what the shop sells), or null. */
    public synchronized EbookBean ebook(String id) {
        Item i = item(id, 10);
        return i == null ? null : gson.fromJson(gson.toJson(bean(i, null)), EbookBean.class);
    }

    /** A resource (picture, video, audio, PDF, PPT, package) in NumberResourceBean form, or null. */
    public synchronized NumberResourceBean resource(String id) {
        Item i = item(id, 0);
        return i == null || !isDigital(i.type) || i.type == 10 ? null
                : gson.fromJson(gson.toJson(bean(i, null)), NumberResourceBean.class);
    }

    private String member(Map<String, String> p) {
        return accounts.member(p.get("token")) != null ? p.get("token") : null;
    }

    // search

    synchronized Object search(Map<String, String> p) {
        String keyword = p.get("keyword");
        String lower = keyword == null ? null : keyword.toLowerCase(Locale.ROOT);
        String category = p.get("categoryid"), product = p.get("productid");
        int type = number(p.get("resourceType"), 0), sort = number(p.get("sort"), 3);
        int page = pageNum(p), size = number(p.get("pageSize"), PAGE_SIZE);
        List<Item> found = new ArrayList<>();
        final Map<Item, Integer> score = new HashMap<>();
        for (Item i : data.items) {
            if (type <= 0 ? !isDigital(i.type) : i.type != type) continue;
            if (category != null && !i.categoryid.contains(category)) continue;
            if (product != null && !i.productid.contains(product)) continue;
            int s = 1;
            if (lower != null) {
                s = contains(i.title, lower) ? 2 : contains(i.author, lower) || contains(i.keywords, lower)
                        || contains(i.intro, lower) ? 1 : 0;
                if (s == 0) continue;
            }
            score.put(i, s);
            found.add(i);
        }
        Comparator<Item> hottest = (a, b) -> b.hot - a.hot;
        Comparator<Item> order = sort == 0 ? (a, b) -> b.date.compareTo(a.date)
                : sort == 1 ? hottest
                : sort == 2 ? (a, b) -> Double.compare(a.price, b.price)
                : ((Comparator<Item>) (a, b) -> score.get(b) - score.get(a)).thenComparing(hottest);
        Collections.sort(found, order);
        Map<String, Object> counts = new HashMap<>();
        int books = 0, news = 0;
        for (Item i : found) {
            if (i.type == 1) books++;
            if (i.type == 12) news++;
        }
        counts.put("book", books);
        counts.put("news", news);
        counts.put("resource", found.size() - books - news);
        List<Object> rows = new ArrayList<>();
        for (Item i : page(found, page, size)) rows.add(searchRow(i));
        Map<String, Object> answer = new HashMap<>();
        answer.put("reslist", rows);
        answer.put("currentPage", page);
        answer.put("startPage", 1);
        answer.put("pageCount", (found.size() + size - 1) / size);
        answer.put("endPage", (found.size() + size - 1) / size);
        answer.put("totalCount", found.size());
        answer.put("ROWS", size);
        answer.put("sort", String.valueOf(sort));
        answer.put("guanjianzi", keyword);
        answer.put("category", category);
        answer.put("resTypeMap", counts);
        return answer;
    }

    static boolean contains(String text, String lower) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lower);
    }

    Map<String, Object> searchRow(Item i) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", i.id);
        row.put("title", i.title);
        row.put("author", i.author);
        row.put("cover", i.cover);
        row.put("expertcover", i.cover);
        row.put("intro", i.intro);
        row.put("price", i.price);
        row.put("oldPrice", i.oldPrice);
        row.put("resourceType", i.type);
        row.put("createDate", i.date);
        row.put("hot", i.hot);
        row.put("categoryid", i.categoryid);
        return row;
    }

    /** The hot words, most clicked first, a page at a time; past the last page it wraps round to the first. */
    synchronized List<HotWordBean> hotWords(int page) {
        List<HotWord> words = new ArrayList<>(data.hotWords);
        Collections.sort(words, (a, b) -> b.count - a.count);
        List<HotWordBean> answer = new ArrayList<>();
        int pages = Math.max(1, (words.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        for (HotWord w : page(words, (Math.max(1, page) - 1) % pages + 1)) {
            HotWordBean bean = new HotWordBean();
            bean.setHotId(w.hotId);
            bean.setName(w.name);
            answer.add(bean);
        }
        return answer;
    }

    synchronized String hotWordClick(String hotId) {
        for (HotWord w : data.hotWords) {
            if (w.hotId.equals(hotId)) {
                w.count++;
                return "1";
            }
        }
        return "0";
    }

    // details

    /**
     * One item under the names of the app's beans for its kind; the member's flags: isFavorites
     * (2 a favourite), the paper book's iscollection (2 a favourite), isPay (1 paid for).
     */
    Map<String, Object> bean(Item i, String memberId) {
        Map<String, Object> b = new LinkedHashMap<>();
        boolean favourite = memberId != null && favourite(memberId, i.id) != null;
        boolean paid = memberId != null && purchases.hasPaid(memberId, i.id);
        b.put("resourceType", i.type);
        b.put("isFavorites", favourite ? 2 : 0);
        b.put("isPay", paid ? 1 : 0);
        b.put("hot", i.hot);
        b.put("price", i.price);
        b.put("oldPrice", i.oldPrice);
        b.put("author", i.author);
        b.put("intro", i.intro);
        b.put("categoryid", i.categoryid.isEmpty() ? null : i.categoryid.get(0));
        switch (i.type) {
            case 1:
                b.put("bookid", i.id);
                b.put("bookName", i.title);
                b.put("bookShowName", i.title);
                b.put("bookCover", i.cover.substring(i.cover.lastIndexOf('/') + 1));
                b.put("isbn", i.isbn);
                b.put("publishTime", i.date);
                b.put("keywords", i.keywords);
                b.put("bookDescription", i.intro);
                b.put("bookCatalog", i.catalog);
                b.put("iscollection", favourite ? 2 : 0);
                break;
            case 10:
                b.put("bookid", i.id);
                b.put("bookName", i.title);
                b.put("cover", i.cover);
                b.put("keywords", i.keywords);
                b.put("publishDate", i.date);
                b.put("uploadDate", i.date);
                b.put("epubPath", i.path);
                b.put("catalog", i.catalog);
                b.put("totalNumber", String.valueOf(i.chapters.size()));
                break;
            case 11:
            case 12:
                b.put("id", i.id);
                b.put("title", i.title);
                b.put("subtitle", i.subtitle);
                b.put("expert", i.author);
                b.put("speaker", i.speaker);
                b.put("outline", i.outline);
                b.put("text", i.text);
                b.put("cover", i.cover);
                b.put("expertcover", i.cover);
                b.put("videoImg", i.cover);
                b.put("videoPath", i.path);
                b.put("keyword", i.keywords);
                b.put("updateTime", i.date);
                b.put("resourceType", String.valueOf(i.type));
                break;
            default:
                b.put("resourceid", i.id);
                b.put("resourceName", i.title);
                b.put("showName", i.title);
                b.put("newResourceName", i.title);
                b.put("resourceCover", i.cover);
                b.put("keyword", i.keywords);
                b.put("path", i.path);
                b.put("uploadDate", i.date);
                b.put("resouceSize", i.size);
                b.put("videoTime", i.duration);
                b.put("dprice", i.price);
        }
        return b;
    }

    synchronized Object detail(String key, Item i, Map<String, String> p) {
        Map<String, Object> answer = new HashMap<>();
        answer.put(key, i == null ? null : bean(i, member(p)));
        if (i != null && member(p) != null) {
            FootprintBean f = new FootprintBean();
            f.objectid = i.id;
            f.objectType = i.type;
            f.objectName = i.title;
            f.cover = i.cover;
            f.price = i.price;
            f.oldPrice = i.oldPrice;
            members.footprint(member(p), f);
        }
        return answer;
    }

    synchronized Object numberDetail(Map<String, String> p) {
        Item i = item(p.get("resourceid"), 0);
        return detail("resource", i == null || !isDigital(i.type) ? null : i, p);
    }

    /** Others of the same type that share a category with it, hottest first. */
    synchronized Object recommend(Item of, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        if (of != null) {
            List<Item> same = new ArrayList<>();
            for (Item i : data.items) {
                if (i != of && i.type == of.type && !Collections.disjoint(i.categoryid, of.categoryid)) same.add(i);
            }
            Collections.sort(same, (a, b) -> b.hot - a.hot);
            for (Item i : same) list.add(bean(i, member(p)));
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("list", list);
        return answer;
    }

    synchronized Object catalog(Item book, Map<String, String> p) {
        Map<String, Object> answer = new HashMap<>();
        if (book == null) return answer;
        List<Object> chapters = new ArrayList<>();
        int n = 0;
        for (Chapter c : book.chapters) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("chapterid", c.chapterid);
            row.put("chapterName", c.chapterName);
            row.put("level", c.level);
            row.put("bookid", book.id);
            row.put("bookName", book.title);
            row.put("orderNum", ++n);
            chapters.add(row);
        }
        answer.put("book", bean(book, member(p)));
        answer.put("chapterList", chapters);
        return answer;
    }

    synchronized Object support(Item book, Map<String, String> p) {
        List<Object> ebooks = new ArrayList<>(), resources = new ArrayList<>();
        if (book != null) {
            for (String id : book.support) {
                Item i = item(id, 0);
                if (i != null) (i.type == 10 ? ebooks : resources).add(bean(i, member(p)));
            }
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("ebook", ebooks);
        answer.put("resource", resources);
        return answer;
    }

    /** A package's contents by kind (only the package's own id, as the app asks for it). */
    synchronized Object multiMedia(Item pack, Map<String, String> p) {
        Map<String, Object> answer = new HashMap<>();
        if (pack == null) return answer;
        Map<Integer, String> lists = new HashMap<>();
        lists.put(3, "imgList");
        lists.put(4, "videoList");
        lists.put(5, "audioList");
        lists.put(7, "pdfList");
        lists.put(10, "ebookList");
        for (String key : lists.values()) answer.put(key, new ArrayList<>());
        for (String id : pack.contents) {
            Item i = item(id, 0);
            if (i != null && lists.containsKey(i.type)) {
                ((List<Object>) answer.get(lists.get(i.type))).add(bean(i, member(p)));
            }
        }
        answer.put("resourceName", pack.title);
        return answer;
    }

    synchronized Object lessons(Map<String, String> p) {
        String category = p.get("categoryid");
        List<Item> found = new ArrayList<>();
        for (Item i : data.items) {
            if (i.type == 11 && (category == null || i.categoryid.contains(category))) found.add(i);
        }
        Collections.sort(found, (a, b) -> b.date.compareTo(a.date));
        List<Object> rows = new ArrayList<>();
        for (Item i : page(found, pageNum(p))) rows.add(bean(i, null));
        List<Object> covers = new ArrayList<>();
        if (!found.isEmpty()) covers.add(Collections.singletonMap("cover", found.get(0).cover));
        Map<String, Object> answer = new HashMap<>();
        answer.put("teacher", rows);
        answer.put("teacherCover", covers);
        return answer;
    }

    synchronized Object topics(Map<String, String> p) {
        List<Item> found = new ArrayList<>();
        for (Item i : data.items) {
            if (i.type == 12) found.add(i);
        }
        Collections.sort(found, (a, b) -> b.date.compareTo(a.date));
        List<Object> rows = new ArrayList<>();
        for (Item i : page(found, pageNum(p))) rows.add(bean(i, null));
        return Collections.singletonMap("recommend", rows);
    }

    // favourites and comments

    private Favourite favourite(String memberId, String objectId) {
        for (Favourite f : favourites) {
            if (f.memberId.equals(memberId) && f.objectId.equals(objectId)) return f;
        }
        return null;
    }

    /** 1 added, 2 all of them were favourites already, 0 refused (no member, nothing known sent). */
    synchronized Map<String, Object> addFavourites(String token, String objects) {
        int result = 0;
        List<FavoriteBean> beans = objects == null ? null
                : gson.<List<FavoriteBean>>fromJson(objects, new TypeToken<List<FavoriteBean>>() {}.getType());
        if (accounts.member(token) != null && beans != null) {
            for (FavoriteBean bean : beans) {
                if (bean.getId() == null || item(bean.getId(), 0) == null) continue;
                if (favourite(token, bean.getId()) != null) {
                    result = Math.max(result, 2);
                    continue;
                }
                Favourite f = new Favourite();
                f.memberId = token;
                f.objectId = bean.getId();
                f.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
                f.bean = bean;
                favourites.add(f);
                result = 1;
            }
        }
        return Collections.singletonMap("result", result);
    }

    /** collectid: the object's id. 1 removed, 0 it was no favourite of this member. */
    synchronized Map<String, Object> removeFavourite(String token, String objectId) {
        Favourite f = token == null || objectId == null ? null : favourite(token, objectId);
        if (f != null) favourites.remove(f);
        return Collections.singletonMap("result", f != null ? 1 : 0);
    }

    /** objectType 1 books, 11 lessons, 12 topics, 4 the digital resources (every other type); newest first. */
    synchronized Object favourites(String token, int page, int objectType) {
        List<Object> rows = new ArrayList<>();
        List<Favourite> mine = new ArrayList<>();
        for (Favourite f : favourites) {
            Item i = item(f.objectId, 0);
            boolean kind = objectType == 4 ? isDigital(i.type) : i.type == objectType;
            if (f.memberId.equals(token) && kind) mine.add(0, f);
        }
        for (Favourite f : page(mine, page)) {
            Item i = item(f.objectId, 0);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("favoritesid", f.memberId + "-" + f.objectId);
            row.put("objectid", i.id);
            row.put("objectType", i.type);
            row.put("objectName", i.title);
            row.put("cover", i.type == 1 ? i.cover.substring(i.cover.lastIndexOf('/') + 1) : i.cover);
            row.put("author", i.author);
            row.put("price", i.price);
            row.put("oldPrice", i.oldPrice);
            row.put("hot", String.valueOf(i.hot));
            row.put("addTime", f.addTime);
            row.put("memberid", f.memberId);
            row.put("isBuy", purchases.hasPaid(token, i.id) ? 1 : 0);
            rows.add(row);
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("type", objectType);
        answer.put("list", rows);
        return answer;
    }
}
