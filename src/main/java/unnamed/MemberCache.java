package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.gen.MemberBeanDao;

/**
 * The app's local store of members (greenDAO table MEMBER_BEAN in YunReader_DB), keyed by member
 * id.
 */
public class MemberCache {

    public static volatile MemberCache instance;

    public static MemberCache getInstance() {
        if (instance == null) {
            synchronized (MemberCache.class) {
                if (instance == null) {
                    instance = new MemberCache();
                }
            }
        }
        return instance;
    }

    private MemberBeanDao memberDao() {
        return GreenDaoManager.getInstance().getDaoSession().getMemberDao();
    }

    /**
     * Adds the member or replaces the stored one with the same id.
     */
    public void saveMember(MemberBean member) {
        memberDao().insertOrReplace(member);
    }

    /**
     * null when no member with this id is stored.
     */
    public MemberBean getMember(String memberId) {
        return memberDao().load(memberId);
    }
}
