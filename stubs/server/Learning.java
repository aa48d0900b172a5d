// Stands in for the backend's question-bank service: the resource/fg/... paths of QuestionApi
// (learner profile, departments, areas, practice, study records, favourites, wrong-question book,
// exam papers, search, suggestions, study time).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.ProvinceBean;
import com.vellavex.cloudreader.model.bean.partQuestion.BizQuestionCount;
import com.vellavex.cloudreader.model.bean.partQuestion.CollectionQuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LoginBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionCountRate;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionTypeCountBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionTypeBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.WrongQuestionBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The question bank and each learner's records. The learner is the one whose member id is the
 * sessionId header (the guid login answers is the member id). An answer is right when it equals
 * the question's rightanswer (choices as letters "A,C"); a wrong answer, in practice or in an exam,
 * goes into the wrong-question book. An exam paper draws PAPER_SIZE questions of the category and
 * scores 2 points a right answer on submit.
 */
public class Learning {

    public static final int PAPER_SIZE = 20;
    public static final int POINTS = 2;
    static final String[] TYPES = {"", "单选题", "多选题", "判断题", "填空题", "简答题", "案例分析题"};
    static final String[][] CODES = {{"0107", "习近平新时代中国特色社会主义思想和党的十九大精神"},
            {"94", "就业创业"}, {"95", "社会保险"}, {"96", "人事人才"}, {"97", "劳动关系"}, {"98", "综合服务标准规范"}};

    /** seed.json "learning": the bank, the lists and the learners' profiles. */
    public static class Data {
        public List<DepartmentBean> departments = new ArrayList<>();
        public List<ProvinceBean> areas = new ArrayList<>();
        public List<LearnMemberBean> profiles = new ArrayList<>();
        public List<Question> questions = new ArrayList<>();
    }

    /** A question of the bank: the app's question fields plus its category code. */
    public static class Question {
        public int id;
        public String code;
        public int questionType;
        public String content;
        public String answer1, answer2, answer3, answer4, answer5, answer6;
        public String rightanswer;
        public String analysis;
    }

    static class Paper {
        TestRecord record;
        List<Question> questions;
    }

    /** One learner's records. */
    static class Learner {
        LearnMemberBean profile;
        final Map<Integer, String> studied = new HashMap<>();
        final Set<Integer> collection = new LinkedHashSet<>();
        final Set<Integer> wrong = new LinkedHashSet<>();
        final Set<Integer> answered = new LinkedHashSet<>();
        final List<Paper> papers = new ArrayList<>();
        final List<SuggestBean> suggestions = new ArrayList<>();
        final List<Integer> suggestionTypes = new ArrayList<>();
        int studyMinutes;
    }

    private final Gson gson = new Gson();
    private final Accounts accounts;
    private final Data data;
    private final Map<Integer, Question> bank = new LinkedHashMap<>();
    private final Map<String, Learner> learners = new HashMap<>();
    private int nextRecordId = 1;

    public Learning(Seed seed, Accounts accounts) {
        this.accounts = accounts;
        data = seed.learning != null ? seed.learning : new Data();
        for (Question q : data.questions) bank.put(q.id, q);
        for (LearnMemberBean p : data.profiles) learner(p.id).profile = p;
    }

    /** A route that needs the learner: answers "请先登录" without a known session. */
    abstract class LearnerRoute implements StubServer.Route {
        @Override
        public Object answer(Map<String, String> p) {
            String id = p.get("sessionId");
            if (accounts.member(id) == null) return fail("请先登录");
            synchronized (Learning.this) {
                return answer(learner(id), p);
            }
        }

        abstract Object answer(Learner l, Map<String, String> p);
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        String r = "resource/fg/";
        routes.put(r + "member-center/login", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                String id = json(p).getAsJsonObject().get("id").getAsString();
                LoginBean bean = new LoginBean();
                bean.status = accounts.member(id) != null;
                bean.msg = bean.status ? "登录成功" : "用户不存在";
                bean.data = bean.status ? id : null;
                return bean;
            }
        });
        routes.put(r + "depart/list", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return ok(data.departments);
            }
        });
        routes.put(r + "area/get-all", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return ok(data.areas);
            }
        });
        routes.put(r + "member-center/get-member-ex-info", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(l.profile);
            }
        });
        routes.put(r + "member-center/update-member-ex-info", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                LearnMemberBean bean = gson.fromJson(json(p), LearnMemberBean.class);
                if (bean.realName == null || bean.realName.trim().isEmpty()) return fail("请填入真实姓名");
                bean.id = l.profile.id;
                l.profile = bean;
                return ok(1);
            }
        });
        routes.put(r + "statistics/sign", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                l.studyMinutes += Integer.parseInt(p.get("time"));
                return ok(l.studyMinutes);
            }
        });
        routes.put(r + "question-library/question-num", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                List<QuestionTypeCountBean> counts = new ArrayList<>();
                for (int type = 1; type < TYPES.length; type++) {
                    QuestionTypeCountBean c = new QuestionTypeCountBean();
                    c.questionType = type;
                    c.questionTypeZh = TYPES[type];
                    for (Question q : select(p.get("code"), type, null)) {
                        c.questionNum++;
                        if (l.studied.containsKey(q.id)) c.finishSum++;
                    }
                    counts.add(c);
                }
                return ok(counts);
            }
        });
        routes.put(r + "question-library/has-study-record", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(l.studied.isEmpty() ? 0 : 1);
            }
        });
        routes.put(r + "question-library/start-study", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                JsonObject body = json(p).getAsJsonObject();
                String code = string(body, "code");
                String type = string(body, "questionType");
                List<Question> all = select(code, type == null ? -1 : Integer.parseInt(type), null);
                int pageNum = Integer.parseInt(string(body, "pageNum"));
                if (pageNum == 1 && "0".equals(string(body, "resetValue"))) {
                    for (Question q : all) l.studied.remove(q.id);
                }
                int size = Integer.parseInt(string(body, "pageSize"));
                List<QuestionBean> page = new ArrayList<>();
                for (int i = (pageNum - 1) * size; i < Math.min(all.size(), pageNum * size); i++) {
                    QuestionBean bean = question(l, all.get(i), QuestionBean.class);
                    bean.sort = i + 1;
                    bean.stuanswer = l.studied.get(bean.id);
                    page.add(bean);
                }
                return ok(page(page));
            }
        });
        routes.put(r + "question-library/batch/update-study-record", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                int n = 0;
                for (JsonElement e : json(p).getAsJsonArray()) {
                    Question q = bank.get(e.getAsJsonObject().get("id").getAsInt());
                    if (q == null) continue;
                    String answer = string(e.getAsJsonObject(), "answer");
                    l.studied.put(q.id, answer);
                    mark(l, q, answer);
                    n++;
                }
                return ok(n);
            }
        });
        routes.put(r + "question-library/get-answer-record", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                QuestionCountRate rate = new QuestionCountRate();
                rate.finishSum = l.answered.size();
                rate.questionNum = bank.size();
                rate.questionTypeZh = "全部题型";
                return ok(rate);
            }
        });
        routes.put(r + "question-library/create-exampaper", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                String code = string(json(p).getAsJsonObject(), "code");
                List<Question> drawn = select(code, -1, null);
                Collections.shuffle(drawn);
                drawn = new ArrayList<>(drawn.subList(0, Math.min(PAPER_SIZE, drawn.size())));
                if (drawn.isEmpty()) return fail("该类型暂无试题");
                Paper paper = new Paper();
                paper.questions = drawn;
                paper.record = new TestRecord();
                paper.record.id = paper.record.exampaperid = nextRecordId++;
                paper.record.name = "模拟考试";
                paper.record.categorycode = code;
                paper.record.stuId = l.profile.id;
                paper.record.begintime = paper.record.createTime = now();
                paper.record.questionnum = drawn.size();
                paper.record.sumscore = POINTS * drawn.size();
                l.papers.add(0, paper);
                List<QuestionBean> list = new ArrayList<>();
                for (int i = 0; i < drawn.size(); i++) {
                    QuestionBean bean = question(l, drawn.get(i), QuestionBean.class);
                    bean.recordid = paper.record.id;
                    bean.sort = i + 1;
                    bean.score = POINTS;
                    list.add(bean);
                }
                return ok(list);
            }
        });
        routes.put(r + "question-library/submit-exampaper", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                JsonObject body = json(p).getAsJsonObject();
                Paper paper = null;
                for (Paper each : l.papers) {
                    if (each.record.id == body.get("recordId").getAsInt()) paper = each;
                }
                if (paper == null) return fail("试卷不存在");
                if (paper.record.endtime != null) return fail("试卷已提交");
                Map<Integer, String> answers = new HashMap<>();
                for (JsonElement e : body.getAsJsonArray("answers")) {
                    answers.put(e.getAsJsonObject().get("id").getAsInt(), string(e.getAsJsonObject(), "answer"));
                }
                int right = 0;
                for (Question q : paper.questions) {
                    if (mark(l, q, answers.get(q.id))) right++;
                }
                TestRecord rec = paper.record;
                rec.endtime = now();
                rec.rightnum = right;
                rec.realscore = POINTS * right;
                rec.precisionpercent = (100 * right / rec.questionnum) + "%";
                return ok(rec.realscore);
            }
        });
        routes.put(r + "question-library/page", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                List<TestRecord> records = new ArrayList<>();
                for (Paper paper : l.papers) records.add(paper.record);
                return ok(page(slice(records, p.get("pageNum"), p.get("pageSize"))));
            }
        });
        routes.put(r + "question-library/average", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                int sum = 0, n = 0;
                for (Paper paper : l.papers) {
                    if (paper.record.endtime == null) continue;
                    sum += paper.record.realscore;
                    n++;
                }
                if (n == 0) return fail("暂无考试成绩");
                return ok(String.format(Locale.US, "%.1f", (float) sum / n));
            }
        });
        routes.put(r + "question-library/search", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                String type = p.get("questionType");
                List<SearchQuestionBean> found = new ArrayList<>();
                int t = type == null ? 0 : Integer.parseInt(type);
                for (Question q : select(p.get("code"), t == 0 ? -1 : t, p.get("keyWords"))) {
                    SearchQuestionBean bean = question(l, q, SearchQuestionBean.class);
                    bean.questionTypeZh = TYPES[q.questionType];
                    SearchQuestionTypeBean typeBean = new SearchQuestionTypeBean();
                    typeBean.code = q.code;
                    typeBean.qlid = q.id;
                    bean.typeList = Collections.singletonList(typeBean);
                    found.add(bean);
                }
                return ok(page(slice(found, p.get("pageNum"), p.get("pageSize"))));
            }
        });
        routes.put(r + "question-library/add-member-collection", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                for (JsonElement e : json(p).getAsJsonArray()) {
                    if (!bank.containsKey(e.getAsInt())) return fail("试题不存在");
                    l.collection.add(e.getAsInt());
                }
                return ok(true);
            }
        });
        routes.put(r + "member-center/batch/delete", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(remove(l.collection, p));
            }
        });
        routes.put(r + "member-center/batch/delete-error", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(remove(l.wrong, p));
            }
        });
        routes.put(r + "member-center/collection-num", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(l.collection.size());
            }
        });
        routes.put(r + "member-center/error-num", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(l.wrong.size());
            }
        });
        routes.put(r + "member-center/collection-code-num", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(codeCounts(l.collection));
            }
        });
        routes.put(r + "member-center/error-book-code-num", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                return ok(codeCounts(l.wrong));
            }
        });
        routes.put(r + "member-center/collection", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                List<CollectionQuestionBean> list = new ArrayList<>();
                for (Question q : among(l.collection, p.get("code"))) {
                    list.add(question(l, q, CollectionQuestionBean.class));
                }
                return ok(list);
            }
        });
        routes.put(r + "member-center/error-book", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                List<WrongQuestionBean> list = new ArrayList<>();
                for (Question q : among(l.wrong, p.get("code"))) {
                    list.add(question(l, q, WrongQuestionBean.class));
                }
                return ok(page(slice(list, p.get("pageNum"), p.get("pageSize"))));
            }
        });
        routes.put(r + "suggest/page", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                List<SuggestBean> list = new ArrayList<>();
                for (int i = l.suggestions.size() - 1; i >= 0; i--) {
                    if (String.valueOf(l.suggestionTypes.get(i)).equals(p.get("type"))) {
                        list.add(l.suggestions.get(i));
                    }
                }
                return ok(page(slice(list, p.get("pageNum"), p.get("pageSize"))));
            }
        });
        routes.put(r + "suggest/save", new LearnerRoute() {
            @Override
            Object answer(Learner l, Map<String, String> p) {
                JsonObject body = json(p).getAsJsonObject();
                int type = Integer.parseInt(string(body, "type"));
                if (type != 1 && type != 2) return fail("类型错误");
                SuggestBean bean = new SuggestBean();
                bean.title = string(body, "title");
                bean.content = string(body, "content");
                bean.createTime = now();
                l.suggestions.add(bean);
                l.suggestionTypes.add(type);
                return ok(l.suggestions.size());
            }
        });
    }

    synchronized Learner learner(String memberId) {
        Learner l = learners.get(memberId);
        if (l == null) {
            l = new Learner();
            JsonObject profile = new JsonObject();
            profile.addProperty("id", memberId);
            l.profile = gson.fromJson(profile, LearnMemberBean.class);
            learners.put(memberId, l);
        }
        return l;
    }

    /** The learner's exam papers, the latest first. */
    public synchronized List<TestRecord> testRecords(String memberId) {
        List<TestRecord> records = new ArrayList<>();
        for (Paper paper : learner(memberId).papers) records.add(paper.record);
        return records;
    }

    /** The learner's profile as the server holds it. */
    public synchronized LearnMemberBean profile(String memberId) {
        return learner(memberId).profile;
    }

    /** Study minutes the learner has sent; for a look at the server's state. */
    public synchronized int studyMinutes(String memberId) {
        return learner(memberId).studyMinutes;
    }

    /** The questions of the wrong-question book. */
    public synchronized Set<Integer> wrongBook(String memberId) {
        return new LinkedHashSet<>(learner(memberId).wrong);
    }

    /** The questions the learner has collected. */
    public synchronized Set<Integer> collection(String memberId) {
        return new LinkedHashSet<>(learner(memberId).collection);
    }

    /**
     * Right or not; the question counts as answered, and a wrong one goes into the wrong-question
     * book.
     */
    boolean mark(Learner l, Question q, String answer) {
        if (answer == null || answer.trim().isEmpty()) return false;
        l.answered.add(q.id);
        boolean right = answer.equals(q.rightanswer);
        if (!right) l.wrong.add(q.id);
        return right;
    }

    /** The bank's questions of a category (null or "": all) and a type (-1: all) holding a keyword. */
    List<Question> select(String code, int type, String keyWords) {
        List<Question> list = new ArrayList<>();
        for (Question q : bank.values()) {
            if (code != null && !code.isEmpty() && !code.equals(q.code)) continue;
            if (type != -1 && type != q.questionType) continue;
            if (keyWords != null && !q.content.contains(keyWords)) continue;
            list.add(q);
        }
        return list;
    }

    List<Question> among(Set<Integer> ids, String code) {
        List<Question> list = new ArrayList<>();
        for (int id : ids) {
            Question q = bank.get(id);
            if (code == null || code.isEmpty() || code.equals(q.code)) list.add(q);
        }
        return list;
    }

    List<BizQuestionCount> codeCounts(Set<Integer> ids) {
        List<BizQuestionCount> counts = new ArrayList<>();
        for (String[] code : CODES) {
            BizQuestionCount c = new BizQuestionCount();
            c.code = code[0];
            c.codeZh = code[1];
            c.num = among(ids, code[0]).size();
            counts.add(c);
        }
        return counts;
    }

    int remove(Set<Integer> from, Map<String, String> p) {
        int n = 0;
        for (JsonElement e : json(p).getAsJsonObject().getAsJsonArray("ids")) {
            if (from.remove(e.getAsInt())) n++;
        }
        return n;
    }

    /** A bank question in one of the app's question forms (the fields of the same names). */
    <T> T question(Learner l, Question q, Class<T> form) {
        JsonObject tree = gson.toJsonTree(q).getAsJsonObject();
        tree.remove("code");
        tree.addProperty("questionId", q.id);
        tree.addProperty("categorycode", q.code);
        tree.addProperty("isCollect", l.collection.contains(q.id) ? 1 : 0);
        return gson.fromJson(tree, form);
    }

    static <T> List<T> slice(List<T> all, String pageNum, String pageSize) {
        return StubServer.page(all, StubServer.number(pageNum, 1),
                StubServer.number(pageSize, StubServer.PAGE_SIZE));
    }

    static <T> PageBean<T> page(List<T> list) {
        PageBean<T> page = new PageBean<>();
        page.list = list;
        return page;
    }

    static JsonElement json(Map<String, String> p) {
        return new JsonParser().parse(p.get("json"));
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static <T> BaseHttpResult<T> ok(T data) {
        BaseHttpResult<T> result = new BaseHttpResult<>();
        result.status = true;
        result.msg = "成功";
        result.data = data;
        return result;
    }

    static BaseHttpResult<Object> fail(String msg) {
        BaseHttpResult<Object> result = new BaseHttpResult<>();
        result.msg = msg;
        return result;
    }
}
