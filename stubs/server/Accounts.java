// Stands in for the backend's account service: SMS codes, login by code or password, passwords,
// person info and profile upload with the avatar, phone change and token status (the fg/app_member/
// paths of ApiInterface and ApiClient.uploadProfile).
package server;

import com.vellavex.cloudreader.model.bean.partReader.IdentifyBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.AlterMobilePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.LoginPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultAlterPwd;
import com.vellavex.cloudreader.model.result.partReader.ResultSetPwd;
import com.vellavex.cloudreader.model.result.partReader.ResultUpdatePersonInfo;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The accounts. A member's token is its member id. The "SMS" is the code this server issues for a
 * phone: it is answered to the app (which compares what the user types with it) and printed here.
 * A code is good for one use within CODE_LIFETIME_MS, and only for the phone it was issued for:
 * login by code, password reset and phone change each use up the code of their phone.
 *
 * Login results: 1 new account made by a code login (no password yet), 2 logged in, 3 wrong
 * password, 0 refused (no code issued for this phone, unknown account).
 */
public class Accounts {

    public static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    static class IssuedCode {
        final String code;
        final long expiresAt;

        IssuedCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final List<MemberBean> members;
    private final Map<String, byte[]> files;
    private final Map<String, IssuedCode> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** files: what the server serves by path; an uploaded avatar goes there under yyRes/headImage/. */
    public Accounts(Seed seed, Map<String, byte[]> files) {
        members = seed.members;
        this.files = files;
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        routes.put("fg/app_member/sendCode.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return sendCode(p.get("mobile"));
            }
        });
        routes.put("fg/app_member/login.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return "1".equals(p.get("loginType"))
                        ? loginByCode(p.get("mobile"))
                        : loginByPassword(p.get("mobile"), p.get("password"));
            }
        });
        routes.put("fg/app_member/setPassword.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return setPassword(p.get("token"), p.get("password"));
            }
        });
        routes.put("fg/app_member/alterPassword.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return alterPassword(p.get("mobile"), p.get("password"));
            }
        });
        routes.put("fg/app_member/personInfo.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                PersonInfoPackage info = new PersonInfoPackage();
                info.setMember(member(p.get("token")));
                return info;
            }
        });
        routes.put("fg/app_member/updateProfile.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return updateProfile(p);
            }
        });
        routes.put("fg/app_member/alterMobile.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return alterMobile(p.get("token"), p.get("mobile"));
            }
        });
        routes.put("fg/app_member/tokenStatus.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return member(p.get("token")) != null ? "1" : "0";
            }
        });
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public synchronized MemberBean member(String token) {
        if (token == null) return null;
        for (MemberBean m : members) {
            if (token.equals(m.memberid)) return m;
        }
        return null;
    }

    public synchronized MemberBean memberByPhone(String phone) {
        if (phone == null) return null;
        for (MemberBean m : members) {
            if (phone.equals(m.phone)) return m;
        }
        return null;
    }

    public synchronized IdentifyBean sendCode(String phone) {
        IdentifyBean reply = new IdentifyBean();
        if (!isPhone(phone)) return reply;
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, new IssuedCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        System.out.println("server stand-in: SMS to " + phone + ": " + code);
        reply.code = code;
        return reply;
    }

    /** The code last sent to this phone and not used up yet: what its SMS says. */
    public synchronized String codeFor(String phone) {
        IssuedCode issued = codes.get(phone);
        return issued == null ? null : issued.code;
    }

    /** Uses up the code issued for this phone; false when there is none or it has expired. */
    synchronized boolean useCode(String phone) {
        IssuedCode issued = phone == null ? null : codes.remove(phone);
        return issued != null && issued.expiresAt >= System.currentTimeMillis();
    }

    public synchronized LoginPackage loginByCode(String phone) {
        LoginPackage reply = new LoginPackage();
        if (!isPhone(phone) || !useCode(phone)) return reply;
        MemberBean member = memberByPhone(phone);
        if (member == null) {
            member = new MemberBean();
            member.memberid = nextMemberId();
            member.phone = phone;
            member.memberName = phone;
            member.nickName = "读者" + phone.substring(7);
            member.registerDate = now();
            members.add(member);
            reply.setResult(1);
        } else {
            reply.setResult(2);
        }
        member.lastLoginTime = now();
        reply.setMember(member);
        return reply;
    }

    public synchronized LoginPackage loginByPassword(String phone, String password) {
        LoginPackage reply = new LoginPackage();
        MemberBean member = memberByPhone(phone);
        if (member == null) return reply;
        if (member.password == null || member.password.isEmpty() || !member.password.equals(password)) {
            reply.setResult(LoginPackage.RESULT_PWD_ERROR);
            return reply;
        }
        member.lastLoginTime = now();
        reply.setResult(2);
        reply.setMember(member);
        return reply;
    }

    /** The first password: refused (2) when the account has one already, 0 for no account. */
    public synchronized ResultSetPwd setPassword(String token, String password) {
        ResultSetPwd reply = new ResultSetPwd();
        MemberBean member = member(token);
        if (member == null || password == null || password.isEmpty()) return reply;
        if (member.password != null && !member.password.isEmpty()) {
            reply.result = 2;
            return reply;
        }
        member.password = password;
        member.updatePwdTime = now();
        reply.result = 1;
        return reply;
    }

    /** A new password for the account of this phone, with the code just issued for it. */
    public synchronized ResultAlterPwd alterPassword(String phone, String password) {
        ResultAlterPwd reply = new ResultAlterPwd();
        MemberBean member = memberByPhone(phone);
        if (member == null || password == null || password.isEmpty() || !useCode(phone)) return reply;
        member.password = password;
        member.updatePwdTime = now();
        reply.result = 1;
        return reply;
    }

    /** Moves the account to a new phone, with the code just issued for that phone; 2: phone taken. */
    public synchronized AlterMobilePackage alterMobile(String token, String phone) {
        AlterMobilePackage reply = new AlterMobilePackage();
        MemberBean member = member(token);
        if (member == null || !isPhone(phone)) return reply;
        MemberBean owner = memberByPhone(phone);
        if (owner != null && owner != member) {
            reply.setResult(2);
            return reply;
        }
        if (!useCode(phone)) return reply;
        member.phone = phone;
        reply.setResult(1);
        reply.setMember(member);
        return reply;
    }

    /**
     * The profile fields sent (an absent one stays as it is) and the avatar file (imageFile, the
     * key of the upload), which is then served at yyRes/ + headPortrait.
     */
    public synchronized ResultUpdatePersonInfo updateProfile(Map<String, String> p) {
        ResultUpdatePersonInfo reply = new ResultUpdatePersonInfo();
        MemberBean member = member(p.get("memberid"));
        if (member == null) return reply;
        if (p.containsKey("nickName")) member.nickName = p.get("nickName");
        if (p.containsKey("name")) member.name = p.get("name");
        if (p.containsKey("sex")) member.sex = p.get("sex");
        if (p.containsKey("birthday")) member.birthday = p.get("birthday");
        if (p.containsKey("obligate1")) member.obligate1 = p.get("obligate1");
        if (p.containsKey("obligate2")) member.obligate2 = p.get("obligate2");
        if (p.containsKey("occupation")) member.occupation = p.get("occupation");
        byte[] image = p.get("imageFile") == null ? null : files.remove(p.get("imageFile"));
        if (image != null) {
            member.headPortrait = "headImage/" + member.memberid + "-" + System.currentTimeMillis() + ".jpg";
            files.put("yyRes/" + member.headPortrait, image);
        }
        reply.result = 1;
        return reply;
    }

    private String nextMemberId() {
        long max = 10000;
        for (MemberBean m : members) {
            try {
                max = Math.max(max, Long.parseLong(m.memberid));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part in the numbering
            }
        }
        return String.valueOf(max + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
