// Stands in for the backend's code-check service: the page res/scanPage/tips.html that answers an
// anti-counterfeit (security) code or a resource code for the member who asks.
package server;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Security codes come with a book and resource codes with the book they belong to. The first member
 * who checks a security code holds it; every check is counted; a code that another member holds is
 * refused with its count (a copied code: the book is likely pirated). A resource code opens its
 * resource only for a member who holds a security code of its book. Unknown codes are refused.
 */
public class Content {

    /** The seed's "content" key. */
    public static class Data {
        public List<SecurityCode> securityCodes = new ArrayList<>();
        public List<ResourceCode> resourceCodes = new ArrayList<>();
    }

    public static class SecurityCode {
        public String code;
        public String book;
        public String memberid;
        public int checks;
    }

    /** A supporting resource of a book: id and type as the app's detail screens take them. */
    public static class ResourceCode {
        public String code;
        public String book;
        public String name;
        public String id;
        public int type;
    }

    private final Data data;
    private final Accounts accounts;

    public Content(Seed seed, Accounts accounts) {
        data = seed.content;
        this.accounts = accounts;
    }

    /** For a test's own call only (the seed has no security code): a code of the book for its first checker. */
    public synchronized void addSecurityCode(String code, String book) {
        SecurityCode sc = new SecurityCode();
        sc.code = code;
        sc.book = book;
        data.securityCodes.add(sc);
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        routes.put("res/scanPage/tips.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return new StubServer.Html(tips(p.get("seCode"), p.get("memberid"), "1".equals(p.get("type"))));
            }
        });
    }

    /** The page for one check: security code when security is set, else resource code. */
    public synchronized String tips(String code, String memberId, boolean security) {
        MemberBean member = accounts.member(memberId);
        if (member == null) return page("请先登录后再验证。");
        String unknown = "真遗憾！<br>我们不能识别您输入或扫描的" + (security ? "防伪码" : "资源码")
                + "，<br>它可能来自火星。<br>" + escape(code);
        if (security) {
            SecurityCode sc = securityCode(code);
            if (sc == null) return page(unknown);
            sc.checks++;
            if (sc.memberid == null) sc.memberid = member.memberid;
            if (!sc.memberid.equals(member.memberid)) {
                return page("真遗憾！您输入或扫描的防伪码已经被验证" + sc.checks + "次。<br>"
                        + "您可能购买的是盗版图书！<br>此书附带数字产品已被其他人获得。");
            }
            StringBuilder list = new StringBuilder();
            for (ResourceCode rc : data.resourceCodes) {
                if (rc.book.equals(sc.book)) list.append("<li>").append(link(rc)).append("</li>");
            }
            return page(escape(code) + " 验证通过!<br>《" + escape(sc.book) + "》是正版图书，"
                    + "您购买的图书中包含以下资源，您可以观看或下载：<ul>" + list + "</ul>");
        }
        ResourceCode rc = null;
        for (ResourceCode r : data.resourceCodes) {
            if (r.code.equals(code)) rc = r;
        }
        if (rc == null) return page(unknown);
        for (SecurityCode sc : data.securityCodes) {
            if (sc.book.equals(rc.book) && member.memberid.equals(sc.memberid)) {
                return page("您购买的图书中包含此资源，您可以观看或下载：<br>" + link(rc));
            }
        }
        return page("您扫描的是资源二维码！<br>请您先扫描书后的防伪码，完成版权验证后，<br>再扫描此码获得数字产品。");
    }

    private SecurityCode securityCode(String code) {
        for (SecurityCode sc : data.securityCodes) {
            if (sc.code.equals(code)) return sc;
        }
        return null;
    }

    /** The page's script opens the resource in the app through BaseWebFragment's bridge. */
    private static String link(ResourceCode rc) {
        return "<a href=\"javascript:android.startNumberDetail('" + escape(rc.id) + "'," + rc.type + ")\">"
                + escape(rc.name) + "</a>";
    }

    private static String page(String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>防伪查询</title></head>\n<body><h3>防伪查询</h3><p>"
                + body + "</p></body></html>\n";
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
