// Stands in for the backend's member services: daily sign-in, growth and levels, footprints, the
// member's comments, station notices, feedback and its records page, and the app's version info.
package server;

import static server.StubServer.number;
import static server.StubServer.page;
import static server.StubServer.pageNum;

import com.vellavex.cloudreader.model.bean.partReader.FootprintBean;
import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberLevel;
import com.vellavex.cloudreader.model.bean.partReader.SignInRuleBean;
import com.vellavex.cloudreader.model.bean.partReader.StationMsgBean;
import com.vellavex.cloudreader.model.bean.partReader.UpdateBean;
import com.vellavex.cloudreader.model.bean.pkgReader.FootprintPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.LeaveMsgListPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.MemberLevelPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;
import com.vellavex.cloudreader.model.bean.pkgReader.SignRulePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.StationMsgPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.VersionUpgradePackage;
import com.vellavex.cloudreader.model.result.partReader.ResultAddFeedback;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.model.result.partReader.ResultSignOn;
import com.vellavex.cloudreader.model.result.partReader.ResultSignStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sign-in: once a calendar day; each adds Data.signPoints points and Data.signGrowth growth, and
 * every weekDays-th day in a row adds weekBonus points more; a missed day starts the count again.
 * Lists are newest first, PAGE_SIZE a page. A footprint is recorded when a member opens an item
 * (the catalogue's detail paths call footprint()); a comment takes its item's name and cover from it.
 */
public class Members {


    /** The seed's "memberServices": rules, levels, notices, version and each member's lists. */
    public static class Data {
        public int signPoints;
        public int signGrowth;
        public int weekDays;
        public int weekBonus;
        public List<SignInRuleBean> signInRule = new ArrayList<>();
        public List<MemberLevel> memberLevel = new ArrayList<>();
        public List<StationMsgBean> notices = new ArrayList<>();
        public UpdateBean version;
        public Map<String, List<FootprintBean>> footprints = new HashMap<>();
        public List<LeaveMsgBean> messages = new ArrayList<>();
        public List<Feedback> feedback = new ArrayList<>();
    }

    public static class Feedback {
        public String memberid;
        public String content;
        public String email;
        public String time;
    }

    static class Signed {
        String day;
        int days;
    }

    public final Data data;
    private final Accounts accounts;
    private final Map<String, Signed> signed = new HashMap<>();

    public Members(Seed seed, Accounts accounts) {
        data = seed.memberServices;
        this.accounts = accounts;
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        routes.put("fg/app_member/signStatus.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                ResultSignStatus reply = new ResultSignStatus();
                reply.result = signedToday(p.get("token")) ? 1 : 0;
                return reply;
            }
        });
        routes.put("fg/app_member/signOn.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return signOn(p.get("token"));
            }
        });
        routes.put("fg/app_member/signRule.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                SignRulePackage reply = new SignRulePackage();
                reply.signInRule = data.signInRule;
                return reply;
            }
        });
        routes.put("fg/app_member/memberLevel.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                MemberLevelPackage reply = new MemberLevelPackage();
                reply.memberLevel = data.memberLevel;
                return reply;
            }
        });
        routes.put("fg/app_member/footprints.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return footprints(p.get("token"), pageNum(p));
            }
        });
        routes.put("fg/app_message/leave.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return comment(p.get("token"), number(p.get("objectType"), 0), p.get("objectid"), p.get("content"));
            }
        });
        routes.put("fg/app_message/leaveList.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return comments(p.get("token"), pageNum(p));
            }
        });
        routes.put("fg/app_message/station.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                StationMsgPackage reply = new StationMsgPackage();
                if (accounts.member(p.get("token")) != null) reply.list = page(data.notices, pageNum(p));
                return reply;
            }
        });
        routes.put("fg/app_feedback/add.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return feedback(p.get("token"), p.get("content"), p.get("email"));
            }
        });
        routes.put("res/html5/Record.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return records(p.get("memberid"));
            }
        });
        routes.put("fg/app_version/check.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                VersionUpgradePackage reply = new VersionUpgradePackage();
                if (data.version.versionCode > number(p.get("versionCode"), 0)) reply.update = data.version;
                return reply;
            }
        });
    }

    public synchronized boolean signedToday(String token) {
        Signed s = signed.get(token);
        return s != null && today(0).equals(s.day);
    }

    /** result 1: signed, with the new point total and the days in a row; 0: already today, or no member. */
    public synchronized ResultSignOn signOn(String token) {
        ResultSignOn reply = new ResultSignOn();
        MemberBean member = accounts.member(token);
        if (member == null || signedToday(token)) return reply;
        Signed s = signed.get(token);
        if (s == null) signed.put(token, s = new Signed());
        s.days = today(-1).equals(s.day) ? s.days + 1 : 1;
        s.day = today(0);
        member.integral += data.signPoints + (s.days % data.weekDays == 0 ? data.weekBonus : 0);
        member.growthValue += data.signGrowth;
        reply.result = 1;
        reply.integral = member.integral;
        reply.days = s.days;
        return reply;
    }

    /** The member opened this item: it goes to the top of the member's footprints, once. */
    public synchronized void footprint(String token, FootprintBean item) {
        if (accounts.member(token) == null || item == null || item.objectid == null) return;
        // lessons and topics leave none: the footprint list has rows for the resource types only
        if (!ResourceType.isResourceType(item.objectType)) return;
        // a paper book's cover is kept as its file name: the app puts it under yyRes/bookcover/
        if (item.objectType == ResourceType.TYPE_BOOK && item.cover != null) {
            item.cover = item.cover.substring(item.cover.lastIndexOf('/') + 1);
        }
        List<FootprintBean> list = footprintsOf(token);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).objectid.equals(item.objectid) && list.get(i).objectType == item.objectType) list.remove(i);
        }
        list.add(0, item);
    }

    public synchronized FootprintPackage footprints(String token, int pageNum) {
        FootprintPackage reply = new FootprintPackage();
        if (accounts.member(token) == null) return reply;
        reply.memberid = token;
        reply.list = page(footprintsOf(token), pageNum);
        return reply;
    }

    private List<FootprintBean> footprintsOf(String token) {
        List<FootprintBean> list = data.footprints.get(token);
        if (list == null) data.footprints.put(token, list = new ArrayList<>());
        return list;
    }

    /** A comment on an item the member has opened (its name and cover come from that footprint). */
    public synchronized ResultLeaveMsg comment(String token, int objectType, String objectId, String content) {
        ResultLeaveMsg reply = new ResultLeaveMsg();
        MemberBean member = accounts.member(token);
        if (member == null || objectId == null || content == null || content.trim().isEmpty()) return reply;
        LeaveMsgBean msg = new LeaveMsgBean();
        msg.messageid = String.valueOf(data.messages.size() + 1);
        msg.memberid = member.memberid;
        msg.memberName = member.nickName;
        msg.memberCover = member.headPortrait;
        msg.objectType = objectType;
        msg.objectid = objectId;
        msg.content = content;
        msg.creationTime = now();
        for (FootprintBean f : footprintsOf(token)) {
            if (objectId.equals(f.objectid) && f.objectType == objectType) {
                msg.title = f.objectName;
                msg.cover = f.objectType == ResourceType.TYPE_BOOK ? "bookcover/" + f.cover : f.cover;
            }
        }
        data.messages.add(0, msg);
        reply.result = 1;
        return reply;
    }

    public synchronized LeaveMsgListPackage comments(String token, int pageNum) {
        LeaveMsgListPackage reply = new LeaveMsgListPackage();
        if (accounts.member(token) == null) return reply;
        List<LeaveMsgBean> mine = new ArrayList<>();
        for (LeaveMsgBean m : data.messages) {
            if (token.equals(m.memberid)) mine.add(m);
        }
        reply.message = page(mine, pageNum);
        return reply;
    }

    public synchronized ResultAddFeedback feedback(String token, String content, String email) {
        ResultAddFeedback reply = new ResultAddFeedback();
        if (accounts.member(token) == null || content == null || content.trim().isEmpty()) return reply;
        Feedback f = new Feedback();
        f.memberid = token;
        f.content = content;
        f.email = email;
        f.time = now();
        data.feedback.add(0, f);
        reply.result = 1;
        return reply;
    }

    /** The records page: the member's feedback, newest first. */
    public synchronized String records(String memberId) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>反馈记录</title></head>\n<body>");
        for (Feedback f : data.feedback) {
            if (f.memberid.equals(memberId)) {
                html.append("\n<p><small>").append(escape(f.time)).append("</small><br>")
                        .append(escape(f.content)).append("</p>");
            }
        }
        return html.append("\n</body></html>\n").toString();
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String today(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Calendar.getInstance().getTime());
    }
}
