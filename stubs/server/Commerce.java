// Stands in for the backend's shop: cart, orders paid from the balance, recharge cards, recharge
// and spending records, order messages (the fg/app_cart/, fg/app_order/ and fg/app_balance/ paths).
package server;

import static server.StubServer.page;
import static server.StubServer.pageNum;

import com.vellavex.cloudreader.model.bean.partReader.CostBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.partReader.OrderBean;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;
import com.vellavex.cloudreader.model.bean.partReader.RechargeBean;
import com.vellavex.cloudreader.model.bean.pkgReader.CartListPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.ConfirmOrderPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.CostRecorderPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderMsgPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderTotalListResult;
import com.vellavex.cloudreader.model.bean.pkgReader.RechargeRecorderPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;
import com.vellavex.cloudreader.model.result.partReader.ResultCartAdd;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.model.result.partReader.ResultPay;
import com.vellavex.cloudreader.model.result.partReader.ResultRecharge;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop. Prices are the server's own (the catalogue's); what the app sends as a price
 * is never used. An order is made pending (3) when the app confirms goods, paid (2) only when the
 * member's balance covers it, and cancelled (4) when it is left unpaid for PAY_LIMIT_MS after its
 * createtime. Money is counted in cents.
 */
public class Commerce {

    public static final long PAY_LIMIT_MS = 30 * 60 * 1000;

    /** The seed's "commerce" key. Orders belong to the member id in createMember. */
    public static class Data {
        public List<Card> cards = new ArrayList<>();
        public Map<String, List<String>> carts = new HashMap<>();
        public List<OrderBean> orders = new ArrayList<>();
        public List<RechargeBean> recharges = new ArrayList<>();
        public List<LeaveMsgBean> messages = new ArrayList<>();
    }

    /** A recharge card: good once, until expires (yyyy-MM-dd), unless disabled. */
    public static class Card {
        public String cardNo;
        public String password;
        public double money;
        public String expires;
        public boolean disabled;
        public boolean used;
    }

    private final Accounts accounts;
    private final Data data;
    /** What is on sale: the catalogue's e-books and resources. */
    Catalog catalog;
    private final Map<String, Long> payBefore = new HashMap<>();
    private long lastOrderNo;

    public Commerce(Seed seed, Accounts accounts) {
        this.accounts = accounts;
        data = seed.commerce;
        for (OrderBean order : data.orders) {
            lastOrderNo = Math.max(lastOrderNo, Long.parseLong(order.orderid));
            if (order.ostatus == 3) payBefore.put(order.orderid, time(order.createtime) + PAY_LIMIT_MS);
        }
    }

    /**
     * For a test's own call only (the seed has no usable card and every balance is 0): adds a card
     * good until 2099-12-31 and, given a member, recharges that member's balance with it.
     */
    public synchronized void addCard(String cardNo, String password, double money, String memberId) {
        Card card = new Card();
        card.cardNo = cardNo;
        card.password = password;
        card.money = money;
        card.expires = "2099-12-31";
        data.cards.add(card);
        if (memberId != null) rechargeWithCard(memberId, cardNo, password);
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        routes.put("fg/app_cart/list.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return cartList(p.get("token"));
            }
        });
        routes.put("fg/app_cart/add.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return addToCart(p.get("token"), p.get("productid"));
            }
        });
        routes.put("fg/app_cart/remove.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return removeFromCart(p.get("cartid"), p.get("ids"));
            }
        });
        routes.put("fg/app_order/confirm.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return confirm(p.get("token"), p.get("goodsIds"), p.get("orderid"));
            }
        });
        routes.put("fg/app_order/pay.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return pay(p.get("token"), p.get("orderid"));
            }
        });
        routes.put("fg/app_order/list.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return orders(p.get("token"), p.containsKey("status") ? Integer.parseInt(p.get("status")) : 0);
            }
        });
        routes.put("fg/app_order/detail.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                OrderDetailPackage reply = new OrderDetailPackage();
                reply.setOrders(order(p.get("token"), p.get("orderid")));
                return reply;
            }
        });
        routes.put("fg/app_order/messages.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return messages(p.get("token"), p.get("orderid"));
            }
        });
        routes.put("fg/app_order/leaveMessage.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return leaveMessage(p.get("token"), p.get("orderid"), p.get("content"));
            }
        });
        routes.put("fg/app_balance/rechargeCard.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return rechargeWithCard(p.get("token"), p.get("cardNo"), p.get("cardPassword"));
            }
        });
        routes.put("fg/app_balance/rechargeRecords.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return rechargeRecords(p.get("token"), pageNum(p));
            }
        });
        routes.put("fg/app_balance/costRecords.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return costRecords(p.get("token"), pageNum(p));
            }
        });
    }

    static long cents(double money) {
        return Math.round(money * 100);
    }

    // ---- products and cart ----

    EbookBean book(String id) {
        return catalog.ebook(id);
    }

    NumberResourceBean resource(String id) {
        return catalog.resource(id);
    }

    private List<String> cart(String memberId) {
        List<String> cart = data.carts.get(memberId);
        if (cart == null) {
            cart = new ArrayList<>();
            data.carts.put(memberId, cart);
        }
        return cart;
    }

    /** The goods of the member's paid orders. */
    boolean bought(String memberId, String goodsId) {
        for (OrderBean order : data.orders) {
            if (memberId.equals(order.createMember) && order.ostatus == 2) {
                for (OrderGoodsBean goods : order.ordersinfo) {
                    if (goodsId.equals(goods.goodsid)) return true;
                }
            }
        }
        return false;
    }

    public synchronized CartListPackage cartList(String token) {
        CartListPackage reply = new CartListPackage();
        if (accounts.member(token) == null) return reply;
        reply.setBookList(new ArrayList<EbookBean>());
        reply.setResourceList(new ArrayList<NumberResourceBean>());
        for (String id : cart(token)) {
            if (book(id) != null) reply.getBookList().add(book(id));
            if (resource(id) != null) reply.getResourceList().add(resource(id));
        }
        return reply;
    }

    /** 1 added, 2 already in the cart, 3 already bought, 0 no member or no such product. */
    public synchronized ResultCartAdd addToCart(String token, String productId) {
        ResultCartAdd reply = new ResultCartAdd();
        if (accounts.member(token) == null || productId == null
                || (book(productId) == null && resource(productId) == null)) return reply;
        List<String> cart = cart(token);
        if (cart.contains(productId)) {
            reply.result = 2;
        } else if (bought(token, productId)) {
            reply.result = 3;
        } else {
            cart.add(productId);
            reply.result = 1;
        }
        return reply;
    }

    /** ids: comma-separated; 1 when any was in the cart. */
    public synchronized ResultCartAdd removeFromCart(String token, String ids) {
        ResultCartAdd reply = new ResultCartAdd();
        if (accounts.member(token) == null || ids == null) return reply;
        for (String id : ids.split(",")) {
            if (cart(token).remove(id)) reply.result = 1;
        }
        return reply;
    }

    // ---- orders ----

    /** Cancels the pending orders whose time to pay is over. */
    private void expire() {
        long now = System.currentTimeMillis();
        for (OrderBean order : data.orders) {
            Long limit = payBefore.get(order.orderid);
            if (order.ostatus == 3 && limit != null && limit < now) {
                order.ostatus = 4;
                order.cancelTime = now();
                order.cancelInfo = "超时未支付";
                payBefore.remove(order.orderid);
            }
        }
    }

    public synchronized OrderBean order(String token, String orderId) {
        expire();
        for (OrderBean order : data.orders) {
            if (order.orderid.equals(orderId) && order.createMember.equals(token)) return order;
        }
        return null;
    }

    /**
     * With orderId: that pending order of the member, to pay it. Without: a new pending order of
     * the goods (known products only), at the server's prices.
     */
    public synchronized ConfirmOrderPackage confirm(String token, String goodsIds, String orderId) {
        ConfirmOrderPackage reply = new ConfirmOrderPackage();
        reply.setResult("0");
        MemberBean member = accounts.member(token);
        if (member == null) return reply;
        OrderBean order;
        if (orderId != null && !orderId.isEmpty()) {
            order = order(token, orderId);
            if (order == null || order.ostatus != 3) return reply;
        } else {
            order = newOrder(token, goodsIds);
            if (order == null) return reply;
        }
        List<EbookBean> books = new ArrayList<>();
        List<NumberResourceBean> resources = new ArrayList<>();
        for (OrderGoodsBean goods : order.ordersinfo) {
            if (book(goods.goodsid) != null) books.add(book(goods.goodsid));
            if (resource(goods.goodsid) != null) resources.add(resource(goods.goodsid));
        }
        reply.setResult("1");
        reply.setOrderid(order.orderid);
        reply.setBookList(books);
        reply.setResourceList(resources);
        reply.setTotalPrice(order.actualPayment);
        reply.setYymoney(member.yyMoney);
        return reply;
    }

    private OrderBean newOrder(String token, String goodsIds) {
        List<OrderGoodsBean> goodsList = new ArrayList<>();
        long total = 0;
        for (String id : goodsIds == null ? new String[0] : goodsIds.split(",")) {
            OrderGoodsBean goods = new OrderGoodsBean();
            goods.goodsid = id;
            goods.goodscount = "1";
            EbookBean book = book(id);
            NumberResourceBean resource = resource(id);
            if (book != null) {
                goods.goodsname = book.bookName;
                goods.cover = book.cover;
                goods.promotionPrice = book.price;
                goods.goodsprice = book.oldPrice;
                goods.objectType = ResourceType.TYPE_EBOOK;
            } else if (resource != null) {
                goods.goodsname = resource.resourceName;
                goods.cover = resource.resourceCover;
                goods.promotionPrice = resource.price;
                goods.goodsprice = resource.dprice;
                goods.objectType = resource.resourceType;
            } else {
                continue;
            }
            goods.sumprice = goods.promotionPrice;
            goods.goodstype = ResourceType.getTypeText(goods.objectType);
            goodsList.add(goods);
            total += cents(goods.sumprice);
        }
        if (goodsList.isEmpty()) return null;
        OrderBean order = new OrderBean();
        order.orderid = String.valueOf(++lastOrderNo);
        order.createMember = token;
        order.createtime = now();
        order.ostatus = 3;
        order.ordersinfo = goodsList;
        order.totalNumber = goodsList.size();
        order.actualPayment = total / 100.0;
        order.oldactualPayment = order.actualPayment;
        order.goodsSumPrice = String.valueOf(order.actualPayment);
        for (OrderGoodsBean goods : goodsList) {
            goods.oderid = order.orderid;
        }
        data.orders.add(order);
        payBefore.put(order.orderid, System.currentTimeMillis() + PAY_LIMIT_MS);
        return order;
    }

    /** 1 paid from the balance; 2 the balance is short; 0 no such pending order. */
    public synchronized ResultPay pay(String token, String orderId) {
        ResultPay reply = new ResultPay();
        MemberBean member = accounts.member(token);
        OrderBean order = order(token, orderId);
        if (member == null || order == null || order.ostatus != 3) return reply;
        long balance = cents(member.yyMoney);
        long price = cents(order.actualPayment);
        if (balance < price) {
            reply.result = 2;
            return reply;
        }
        member.yyMoney = (balance - price) / 100.0;
        order.ostatus = 2;
        order.payType = "余额支付";
        order.payTime = now();
        order.donetime = order.payTime;
        payBefore.remove(orderId);
        for (OrderGoodsBean goods : order.ordersinfo) {
            cart(token).remove(goods.goodsid);
        }
        reply.result = 1;
        return reply;
    }

    /** The member's orders, newest first; status 0: all. */
    public synchronized OrderTotalListResult orders(String token, int status) {
        expire();
        OrderTotalListResult reply = new OrderTotalListResult();
        List<OrderBean> list = new ArrayList<>();
        for (OrderBean order : data.orders) {
            if (order.createMember.equals(token) && (status == 0 || order.ostatus == status)) {
                list.add(0, order);
            }
        }
        reply.setStatus(status);
        reply.setOrderList(list);
        return reply;
    }

    // ---- order messages ----

    public synchronized OrderMsgPackage messages(String token, String orderId) {
        OrderMsgPackage reply = new OrderMsgPackage();
        OrderBean order = order(token, orderId);
        if (order == null) return reply;
        reply.setList(order.ordersinfo);
        for (LeaveMsgBean message : data.messages) {
            if (orderId.equals(message.orderNumber)) reply.setAppmeaass(message);
        }
        return reply;
    }

    /** One message on a completed order: 1 saved, 2 it has one already, 0 refused. */
    public synchronized ResultLeaveMsg leaveMessage(String token, String orderId, String content) {
        ResultLeaveMsg reply = new ResultLeaveMsg();
        MemberBean member = accounts.member(token);
        OrderBean order = order(token, orderId);
        if (member == null || order == null || order.ostatus != 2 || content == null
                || content.trim().isEmpty()) return reply;
        if (order.bbs) {
            reply.result = 2;
            return reply;
        }
        LeaveMsgBean message = new LeaveMsgBean();
        message.messageid = String.valueOf(data.messages.size() + 1);
        message.orderNumber = orderId;
        message.content = content;
        message.memberid = member.memberid;
        message.memberName = member.nickName;
        message.creationTime = now();
        data.messages.add(message);
        order.bbs = true;
        reply.result = 1;
        return reply;
    }

    // ---- balance ----

    /**
     * 0 no member, 1 no such card, 2 expired, 3 disabled, 4 recharged, 5 wrong password, 6 used.
     */
    public synchronized ResultRecharge rechargeWithCard(String token, String cardNo, String password) {
        ResultRecharge reply = new ResultRecharge();
        MemberBean member = accounts.member(token);
        if (member == null) return reply;
        Card card = null;
        for (Card c : data.cards) {
            if (c.cardNo.equals(cardNo)) card = c;
        }
        if (card == null) {
            reply.result = 1;
        } else if (!card.password.equals(password)) {
            reply.result = 5;
        } else if (card.used) {
            reply.result = 6;
        } else if (card.disabled) {
            reply.result = 3;
        } else if (expired(card.expires)) {
            reply.result = 2;
        } else {
            card.used = true;
            member.yyMoney = (cents(member.yyMoney) + cents(card.money)) / 100.0;
            RechargeBean record = new RechargeBean();
            record.rechargedetailid = String.valueOf(data.recharges.size() + 1);
            record.memberId = member.memberid;
            record.yyMoney = card.money;
            record.payType = "充值卡";
            record.payStatus = "充值成功";
            record.remark = card.cardNo;
            record.chargetime = now();
            data.recharges.add(record);
            reply.result = 4;
        }
        return reply;
    }

    /** A yyyy-MM-dd HH:mm:ss time in milliseconds; 0 when it is none. */
    static long time(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(dateTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    static boolean expired(String day) {
        try {
            Date last = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day);
            return System.currentTimeMillis() >= last.getTime() + 24L * 60 * 60 * 1000;
        } catch (ParseException e) {
            return true;
        }
    }

    public synchronized RechargeRecorderPackage rechargeRecords(String token, int pageNum) {
        List<RechargeBean> all = new ArrayList<>();
        for (RechargeBean record : data.recharges) {
            if (record.memberId.equals(token)) all.add(0, record);
        }
        RechargeRecorderPackage reply = new RechargeRecorderPackage();
        reply.list = page(all, pageNum);
        return reply;
    }

    /** The spending: the member's paid orders. */
    public synchronized CostRecorderPackage costRecords(String token, int pageNum) {
        List<CostBean> all = new ArrayList<>();
        for (OrderBean order : orders(token, 2).getOrderList()) {
            CostBean cost = new CostBean();
            cost.orderid = order.orderid;
            cost.ostatus = order.ostatus;
            cost.actualPayment = order.actualPayment;
            cost.totalNumber = order.actualPayment;
            cost.createtime = order.createtime;
            cost.payTime = order.payTime;
            cost.donetime = order.donetime;
            all.add(cost);
        }
        CostRecorderPackage reply = new CostRecorderPackage();
        reply.setList(page(all, pageNum));
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
