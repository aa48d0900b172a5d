// Stands in for the backend's home page, bookshelf and discovery services: the home package, each
// member's bookshelf with its folders, the discovery cards and the article page (the fg/app_index,
// fg/app_bookshelf and fg/app_find paths of ApiInterface and res/html5/find.html).
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The seed's "home" names catalogue items by id: the banners, the home page's lists and the
 * discovery cards. A bookshelf is a list of items and folders (one level); what the member has paid
 * for is put on it the next time it is read, once, and the member's bookshelfNumber counts its items.
 * Reading volumes are the items' hot values.
 */
public class Home {

    /** The shape of seed.json's "home". */
    public static class Data {
        public List<String> banners = new ArrayList<>(), ebooks = new ArrayList<>(),
                lessons = new ArrayList<>(), topics = new ArrayList<>(), findRecommend = new ArrayList<>();
        public String findItem, findArticle, findTitle;
        public Map<String, List<Shelf>> shelves = new HashMap<>();
    }

    /** A shelf entry: an item, or a folder (isDir) holding items in data. */
    public static class Shelf {
        public String id, cover, title;
        public int isPay, objectType;
        public boolean isDir;
        public List<Shelf> data;
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final Catalog catalog;
    private final Catalog.Data items;
    private final Accounts accounts;
    private final Map<String, Set<String>> placed = new HashMap<>();

    public Home(Seed seed, Accounts accounts, Catalog catalog) {
        data = seed.home;
        items = seed.catalog;
        this.catalog = catalog;
        this.accounts = accounts;
        for (Map.Entry<String, List<Shelf>> e : data.shelves.entrySet()) placed(e.getKey(), e.getValue());
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        routes.put("fg/app_index/home.html", p -> home());
        routes.put("fg/app_bookshelf/list.html", p -> shelf(p.get("token")));
        routes.put("fg/app_bookshelf/save.html", p -> save(p.get("token"), p.get("shelf")));
        routes.put("fg/app_find/single.html", p -> Collections.singletonMap("single", find(data.findItem)));
        routes.put("fg/app_find/article.html", p -> article());
        routes.put("fg/app_find/list.html", p -> findList());
        routes.put("res/html5/find.html", p -> articlePage(p.get("objectid")));
    }

    synchronized Object home() {
        List<Object> banners = new ArrayList<>(), ebooks = new ArrayList<>(), lessons = new ArrayList<>(),
                topics = new ArrayList<>();
        for (String id : data.banners) {
            Catalog.Item i = catalog.item(id, 0);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("rid", id);
            b.put("goodsid", i.id);
            b.put("goodstype", i.type);
            b.put("goodsname", i.title);
            b.put("goodsimg", i.cover);
            banners.add(b);
        }
        for (String id : data.ebooks) {
            Catalog.Item i = catalog.item(id, 10);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", i.id);
            b.put("objectid", i.id);
            b.put("objectType", i.type);
            b.put("name", i.title);
            b.put("author", i.author);
            b.put("cover", i.cover);
            b.put("uploadDate", i.date);
            ebooks.add(b);
        }
        for (String id : data.lessons) lessons.add(catalog.bean(catalog.item(id, 11), null));
        for (String id : data.topics) topics.add(catalog.bean(catalog.item(id, 12), null));
        Map<String, Object> answer = new HashMap<>();
        answer.put("recommendContent", banners);
        answer.put("ebookRecommend", ebooks);
        answer.put("teacherContent", lessons);
        answer.put("recommend", topics);
        return answer;
    }

    // bookshelf

    private void placed(String memberId, List<Shelf> shelf) {
        Set<String> ids = placed.computeIfAbsent(memberId, k -> new HashSet<>());
        int count = 0;
        for (Shelf s : shelf) {
            for (Shelf item : s.isDir ? s.data : Collections.singletonList(s)) {
                ids.add(item.id);
                count++;
            }
        }
        MemberBean member = accounts.member(memberId);
        if (member != null) member.bookshelfNumber = count;
    }

    /** The member's shelf, with what it has paid for and never had on it put at the front. */
    synchronized Object shelf(String token) {
        if (accounts.member(token) == null) return Collections.emptyList();
        List<Shelf> shelf = data.shelves.computeIfAbsent(token, k -> new ArrayList<>());
        Set<String> ids = placed.computeIfAbsent(token, k -> new HashSet<>());
        for (Catalog.Item i : items.items) {
            if (Catalog.isDigital(i.type) && !ids.contains(i.id) && catalog.purchases.hasPaid(token, i.id)) {
                Shelf s = new Shelf();
                s.id = i.id;
                s.title = i.title;
                s.objectType = i.type;
                s.cover = i.type == 1 ? i.cover.substring(i.cover.lastIndexOf('/') + 1) : i.cover;
                shelf.add(0, s);
            }
        }
        for (Shelf s : shelf) {
            for (Shelf item : s.isDir ? s.data : Collections.singletonList(s)) {
                if (catalog.purchases.hasPaid(token, item.id)) item.isPay = 1;
            }
        }
        placed(token, shelf);
        return shelf;
    }

    /** The whole shelf as the app sends it; items the catalogue does not know and empty folders are dropped. */
    synchronized Map<String, Object> save(String token, String json) {
        List<Shelf> sent = json == null ? null : gson.<List<Shelf>>fromJson(json, new TypeToken<List<Shelf>>() {}.getType());
        if (accounts.member(token) == null || sent == null) return Collections.singletonMap("result", 0);
        List<Shelf> shelf = new ArrayList<>();
        for (Shelf s : sent) {
            if (s.isDir) {
                List<Shelf> kept = new ArrayList<>();
                if (s.data != null) for (Shelf c : s.data) if (catalog.item(c.id, 0) != null) kept.add(c);
                s.data = kept;
                if (!kept.isEmpty()) shelf.add(s);
            } else if (catalog.item(s.id, 0) != null) {
                shelf.add(s);
            }
        }
        data.shelves.put(token, shelf);
        placed(token, shelf);
        return Collections.singletonMap("result", 1);
    }

    // discovery

    private List<Object> find(String id) {
        Catalog.Item i = catalog.item(id, 0);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", i.id);
        b.put("objectid", i.id);
        b.put("objectType", i.type);
        b.put("objectName", i.title);
        b.put("title", i.title);
        b.put("author", i.author);
        b.put("resourceCover", i.cover);
        b.put("readingVolume", i.hot);
        b.put("price", i.price);
        b.put("uploadDate", i.date);
        return Collections.singletonList(b);
    }

    synchronized Object article() {
        Catalog.Item i = catalog.item(data.findArticle, 12);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", i.id);
        a.put("cover", i.cover);
        a.put("readingVolume", i.hot);
        Map<String, Object> answer = new HashMap<>();
        answer.put("article", Collections.singletonList(a));
        return answer;
    }

    synchronized Object findList() {
        List<Object> content = new ArrayList<>();
        for (String id : data.findRecommend) content.addAll(find(id));
        Map<String, Object> answer = new HashMap<>();
        answer.put("recommend", Collections.singletonList(Collections.singletonMap("title", data.findTitle)));
        answer.put("contentList", content);
        return answer;
    }

    synchronized StubServer.Html articlePage(String id) {
        Catalog.Item i = catalog.item(id, 12);
        if (i == null) return new StubServer.Html("<html><body><p>没有这篇文章</p></body></html>");
        return new StubServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + i.title
                + "</title></head><body><h3>" + i.title + "</h3><p>" + i.author + "</p><p>"
                + (i.text == null ? i.intro : i.text) + "</p></body></html>");
    }
}
