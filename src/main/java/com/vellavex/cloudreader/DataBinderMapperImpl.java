/*
 * Resolves a data-binding object for an inflated Android layout. A static SparseIntArray first
 * turns each R.layout resource id into a local number from 1 to 135, and that number selects the
 * ViewDataBinding subclass to construct around the view. getDataBinder reads the root view's tag
 * and rejects a missing one, then hands the number and tag to one of three switch methods chosen
 * by blocks of 50. Each case builds its binding only when the tag equals "layout/<name>_0" for
 * that layout, and throws IllegalArgumentException otherwise. getLayoutId goes the other way, from
 * such a tag back to a resource id through the application's resources. The lookup table is filled
 * once when the class loads, and the methods shown only read it.
 */
package com.vellavex.cloudreader;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.vellavex.cloudreader.core.BaseApplication;

import android.databinding.DataBindingComponent;
import unnamed.DialogCompletionLearnInfoBindingImpl;
import unnamed.FragmentCatalogBindingImpl;
import unnamed.AudioDetailBinding;
import unnamed.ItemBookCardBinding;
import unnamed.WebViewBinding;
import unnamed.MineFragmentBinding;
import unnamed.QuestionAnswerBinding;
import unnamed.QuestionSearchBinding;
import unnamed.StationMsgBinding;
import unnamed.ReaderFolderBinding;
import unnamed.DialogReadSettingBindingImpl;
import unnamed.FragmentCheckoutBindingImpl;
import unnamed.FragmentDetailIntroEbookBindingImpl;
import unnamed.FragmentFindPersonBindingImpl;
import unnamed.LawListBinding;
import unnamed.LibraryBinding;
import unnamed.LoginBinding;
import unnamed.MainTabsBinding;
import unnamed.ArticleItemBinding;
import unnamed.ChoiceItemBinding;
import unnamed.DialogSignSuccessBindingImpl;
import unnamed.FragmentChoiceBindingImpl;
import unnamed.FragmentDetailMultiMediaBindingImpl;
import unnamed.FragmentFindRecommendBindingImpl;
import unnamed.FragmentLawDetailBindingImpl;
import unnamed.FragmentMyTestBindingImpl;
import unnamed.FragmentPasswordFirstSettingBindingImpl;
import unnamed.FragmentRecommendBindingImpl;
import unnamed.QuestionListBinding;
import unnamed.ItemDoneBinding;
import unnamed.DialogWriteCommentBindingImpl;
import unnamed.FragmentCollectionQuestionsBindingImpl;
import unnamed.FragmentDetailPdfBindingImpl;
import unnamed.FragmentFindWebDetailBindingImpl;
import unnamed.FragmentLawFindBindingImpl;
import unnamed.FragmentNumberBindingImpl;
import unnamed.FragmentPasswordSettingBindingImpl;
import unnamed.FragmentRecommendDetailBindingImpl;
import unnamed.FragmentSuggestBindingImpl;
import unnamed.ItemQuestionCardBindingImpl;
import unnamed.ExtraIreaderBottomBarBindingImpl;
import unnamed.FragmentCollectionsBindingImpl;
import unnamed.FragmentDetailPptBindingImpl;
import unnamed.FragmentFootprintBindingImpl;
import unnamed.FragmentLawResultBindingImpl;
import unnamed.FragmentOrderBindingImpl;
import unnamed.FragmentPdfReadBindingImpl;
import unnamed.FragmentRecommendWebDetailBindingImpl;
import unnamed.FragmentSuggestDetailBindingImpl;
import unnamed.ItemQuestionTypeBindingImpl;
import unnamed.FragmentAboutBindingImpl;
import unnamed.FragmentCouponBindingImpl;
import unnamed.FragmentDetailSupportResourceBindingImpl;
import unnamed.FragmentGlobalSearchBindingImpl;
import unnamed.FragmentLearnMsgBindingImpl;
import unnamed.FragmentOrderCanceledBindingImpl;
import unnamed.FragmentPersonInfoEditBindingImpl;
import unnamed.FragmentRegisterBindingImpl;
import unnamed.FragmentSupportResourceBindingImpl;
import unnamed.ItemSearchQuestionResultBindingImpl;
import unnamed.ActivityFontSettingBindingImpl;
import unnamed.FragmentAnswerBindingImpl;
import unnamed.FragmentCouponExpiredBindingImpl;
import unnamed.FragmentDetailVideoBindingImpl;
import unnamed.FragmentGrowBindingImpl;
import unnamed.FragmentLearnMyInfoBindingImpl;
import unnamed.FragmentOrderDetailBindingImpl;
import unnamed.FragmentPhoneNumberAlterBindingImpl;
import unnamed.FragmentRegisterProtocolBindingImpl;
import unnamed.FragmentTeacherSpeakBindingImpl;
import unnamed.ItemSuggestBindingImpl;
import unnamed.ActivityMainBindingImpl;
import unnamed.FragmentBalanceBindingImpl;
import unnamed.FragmentCouponUnusedBindingImpl;
import unnamed.FragmentDiscoveryBindingImpl;
import unnamed.FragmentHelpBindingImpl;
import unnamed.FragmentLeaveMsgBindingImpl;
import unnamed.FragmentOrderDoneBindingImpl;
import unnamed.FragmentPhoneNumberSettingBindingImpl;
import unnamed.FragmentSafeSettingBindingImpl;
import unnamed.VideoDetailBinding;
import unnamed.TestScoreBinding;
import unnamed.ActivityNoteDetailBindingImpl;
import unnamed.FragmentBalanceDetailBindingImpl;
import unnamed.FragmentCouponUsedBindingImpl;
import unnamed.FragmentEbookBindingImpl;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentLeaveMsgDetailBindingImpl;
import unnamed.FragmentOrderLeaveMsgBindingImpl;
import unnamed.FragmentProblemDetailBindingImpl;
import unnamed.FragmentScanBindingImpl;
import unnamed.FragmentTestBindingImpl;
import unnamed.LayoutHomeBottomBarBindingImpl;
import unnamed.ActivityOnLineExamBindingImpl;
import unnamed.FragmentBalanceDetailPayBindingImpl;
import unnamed.FragmentDetailAudioBindingImpl;
import unnamed.FragmentFeedbackBindingImpl;
import unnamed.FragmentHomeFun1BindingImpl;
import unnamed.FragmentLoginAccountBindingImpl;
import unnamed.FragmentOrderPendingPaymentBindingImpl;
import unnamed.FragmentProductBindingImpl;
import unnamed.FragmentSecondHomeBindingImpl;
import unnamed.FragmentTestScoreBindingImpl;
import unnamed.LayoutQuestionSearchResultBindingImpl;
import unnamed.ReadActivityBindingImpl;
import unnamed.RecyclerViewBindingImpl;
import unnamed.BookDetailBindingImpl;
import unnamed.WebViewBindingImpl;
import unnamed.FragmentHomeFun2BindingImpl;
import unnamed.FragmentLoginPhoneBindingImpl;
import unnamed.FragmentOrderTotalBindingImpl;
import unnamed.FragmentProductCategoryBindingImpl;
import unnamed.FragmentSecondMainBindingImpl;
import unnamed.FragmentWordBindingImpl;
import unnamed.LayoutShareWordBindingImpl;
import unnamed.DialogChoiceQuestionTypeBindingImpl;
import unnamed.FragmentBookCatalogBindingImpl;
import unnamed.FragmentDetailBookBindingImpl;
import unnamed.FragmentFillInBindingImpl;
import unnamed.FragmentIdentifyCodeBindingImpl;
import unnamed.FragmentMagazineBindingImpl;
import unnamed.FragmentPageAnswerBindingImpl;
import unnamed.FragmentQuestionBindingImpl;
import unnamed.FragmentSettingBindingImpl;
import unnamed.FragmentWrongQuestionsBindingImpl;
import unnamed.DialogCompletionCompanyInfoBindingImpl;
import unnamed.FragmentCartBindingImpl;
import unnamed.FragmentDetailEbookBindingImpl;
import unnamed.FragmentFindImageBindingImpl;
import unnamed.FragmentIdentifyResultBindingImpl;
import unnamed.FragmentMainBindingImpl;
import unnamed.FragmentPageChoiceBindingImpl;
import unnamed.FragmentQuestionMineBindingImpl;
import unnamed.FragmentSignBindingImpl;
import unnamed.ItemChoiceBindingImpl;
import android.databinding.DataBinderMapper;

/**
 * Holds no instance fields, so every instance answers identically. All mapping data sits in the
 * static constants and the static lookup table, which are initialized when the class loads, before
 * any constructor or method of this class can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, have no gaps and follow the alphabetical order of the layout names.
   * Dispatch goes by the number: getDataBinder computes (number - 1) / 50, so this layout, number
   * 1, gives block 0 and goes to getDataBinderForLayouts1To50. No constant is 0, which keeps 0
   * free to mean an unknown key, since SparseIntArray.get returns 0 for an absent key and
   * getDataBinder only proceeds for values above 0.
   */
  private static final int LAYOUT_ACTIVITYFONTSETTTING = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYONLINEEXAM = 4;

  private static final int LAYOUT_ACTIVITYREAD = 5;

  /**
   * Like every constant here this is a plain local number, not a resource id, so it must never be
   * passed where an R.layout value is expected; only the lookup table connects the two.
   */
  private static final int LAYOUT_DIALOGCHOICEQUESTIONTYPE = 6;

  private static final int LAYOUT_DIALOGCOMPLETIONCOMPANYINFO = 7;

  private static final int LAYOUT_DIALOGCOMPLETIONLEARNINFO = 8;

  private static final int LAYOUT_DIALOGREADSETTING = 9;

  private static final int LAYOUT_DIALOGSIGNSUCCESS = 10;

  private static final int LAYOUT_DIALOGWRITECOMMENT = 11;

  private static final int LAYOUT_EXTRAIREADERBOTTOMBAR = 12;

  private static final int LAYOUT_FRAGMENTABOUT = 13;

  private static final int LAYOUT_FRAGMENTANSWER = 14;

  private static final int LAYOUT_FRAGMENTBALANCE = 15;

  private static final int LAYOUT_FRAGMENTBALANCEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILPAY = 17;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILRECHARGE = 18;

  private static final int LAYOUT_FRAGMENTBOOKCATALOG = 19;

  private static final int LAYOUT_FRAGMENTCART = 20;

  private static final int LAYOUT_FRAGMENTCATALOG = 21;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 22;

  private static final int LAYOUT_FRAGMENTCHOICE = 23;

  private static final int LAYOUT_FRAGMENTCOLLECTIONQUESTIONS = 24;

  private static final int LAYOUT_FRAGMENTCOLLECTIONS = 25;

  private static final int LAYOUT_FRAGMENTCOUPON = 26;

  private static final int LAYOUT_FRAGMENTCOUPONEXPIRED = 27;

  private static final int LAYOUT_FRAGMENTCOUPONUNUSED = 28;

  private static final int LAYOUT_FRAGMENTCOUPONUSED = 29;

  private static final int LAYOUT_FRAGMENTDETAIL = 30;

  private static final int LAYOUT_FRAGMENTDETAILAUDIO = 31;

  private static final int LAYOUT_FRAGMENTDETAILBOOK = 32;

  private static final int LAYOUT_FRAGMENTDETAILEBOOK = 33;

  private static final int LAYOUT_FRAGMENTDETAILIMG = 34;

  private static final int LAYOUT_FRAGMENTDETAILINTROEBOOK = 35;

  private static final int LAYOUT_FRAGMENTDETAILMULTIMEDIA = 36;

  private static final int LAYOUT_FRAGMENTDETAILPDF = 37;

  private static final int LAYOUT_FRAGMENTDETAILPPT = 38;

  private static final int LAYOUT_FRAGMENTDETAILSUPPORTRESOURCE = 39;

  private static final int LAYOUT_FRAGMENTDETAILVIDEO = 40;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 41;

  private static final int LAYOUT_FRAGMENTEBOOK = 42;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 43;

  private static final int LAYOUT_FRAGMENTFEEDBACKRECORDERS = 44;

  private static final int LAYOUT_FRAGMENTFILLIN = 45;

  private static final int LAYOUT_FRAGMENTFINDIMAGE = 46;

  private static final int LAYOUT_FRAGMENTFINDPAPERBOOK = 47;

  private static final int LAYOUT_FRAGMENTFINDPERSON = 48;

  private static final int LAYOUT_FRAGMENTFINDRECOMMEND = 49;

  /**
   * Number 50 is the last of block 0, since (50 - 1) / 50 = 0. Its case must stay in
   * getDataBinderForLayouts1To50; in any other switch, lookups for fragment_find_web_detail would
   * return null.
   */
  private static final int LAYOUT_FRAGMENTFINDWEBDETAIL = 50;

  /**
   * Number 51 opens block 1, since (51 - 1) / 50 = 1, so its case lives in
   * getDataBinderForLayouts51To100 rather than in the first switch.
   */
  private static final int LAYOUT_FRAGMENTFOOTPRINT = 51;

  private static final int LAYOUT_FRAGMENTGLOBALSEARCH = 52;

  private static final int LAYOUT_FRAGMENTGROW = 53;

  private static final int LAYOUT_FRAGMENTHELP = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTHOMEFUN1 = 56;

  private static final int LAYOUT_FRAGMENTHOMEFUN2 = 57;

  private static final int LAYOUT_FRAGMENTIDENTIFYCODE = 58;

  private static final int LAYOUT_FRAGMENTIDENTIFYRESULT = 59;

  private static final int LAYOUT_FRAGMENTIDENTIFYWEBRESULT = 60;

  private static final int LAYOUT_FRAGMENTLAW = 61;

  private static final int LAYOUT_FRAGMENTLAWDETAIL = 62;

  private static final int LAYOUT_FRAGMENTLAWFIND = 63;

  private static final int LAYOUT_FRAGMENTLAWRESULT = 64;

  private static final int LAYOUT_FRAGMENTLEARNMSG = 65;

  private static final int LAYOUT_FRAGMENTLEARNMYINFO = 66;

  private static final int LAYOUT_FRAGMENTLEAVEMSG = 67;

  private static final int LAYOUT_FRAGMENTLEAVEMSGDETAIL = 68;

  private static final int LAYOUT_FRAGMENTLOGINACCOUNT = 69;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 70;

  private static final int LAYOUT_FRAGMENTMAGAZINE = 71;

  private static final int LAYOUT_FRAGMENTMAIN = 72;

  private static final int LAYOUT_FRAGMENTMINE = 73;

  private static final int LAYOUT_FRAGMENTMULTIMEDIAHAVEBOUGHT = 74;

  private static final int LAYOUT_FRAGMENTMYTEST = 75;

  private static final int LAYOUT_FRAGMENTNUMBER = 76;

  private static final int LAYOUT_FRAGMENTORDER = 77;

  private static final int LAYOUT_FRAGMENTORDERCANCELED = 78;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 79;

  private static final int LAYOUT_FRAGMENTORDERDONE = 80;

  private static final int LAYOUT_FRAGMENTORDERLEAVEMSG = 81;

  private static final int LAYOUT_FRAGMENTORDERPENDINGPAYMENT = 82;

  private static final int LAYOUT_FRAGMENTORDERTOTAL = 83;

  private static final int LAYOUT_FRAGMENTPAGEANSWER = 84;

  private static final int LAYOUT_FRAGMENTPAGECHOICE = 85;

  private static final int LAYOUT_FRAGMENTPAGEFILLIN = 86;

  private static final int LAYOUT_FRAGMENTPASSWORDALTER = 87;

  private static final int LAYOUT_FRAGMENTPASSWORDFIRSTSETTING = 88;

  private static final int LAYOUT_FRAGMENTPASSWORDSETTING = 89;

  private static final int LAYOUT_FRAGMENTPDFREAD = 90;

  private static final int LAYOUT_FRAGMENTPERSONINFOEDIT = 91;

  private static final int LAYOUT_FRAGMENTPHONENUMBERALTER = 92;

  private static final int LAYOUT_FRAGMENTPHONENUMBERSETTING = 93;

  private static final int LAYOUT_FRAGMENTPROBLEMDETAIL = 94;

  private static final int LAYOUT_FRAGMENTPRODUCT = 95;

  private static final int LAYOUT_FRAGMENTPRODUCTCATEGORY = 96;

  private static final int LAYOUT_FRAGMENTQUESTION = 97;

  private static final int LAYOUT_FRAGMENTQUESTIONMINE = 98;

  private static final int LAYOUT_FRAGMENTQUESTIONSEARCH = 99;

  /**
   * Number 100 is the last value of block 1 because (100 - 1) / 50 = 1; 101 would already give 2.
   */
  private static final int LAYOUT_FRAGMENTREAD = 100;

  /**
   * First number of block 2, whose cases sit in getDataBinderForLayouts101To135.
   */
  private static final int LAYOUT_FRAGMENTRECOMMEND = 101;

  private static final int LAYOUT_FRAGMENTRECOMMENDDETAIL = 102;

  private static final int LAYOUT_FRAGMENTRECOMMENDWEBDETAIL = 103;

  private static final int LAYOUT_FRAGMENTREGISTER = 104;

  private static final int LAYOUT_FRAGMENTREGISTERPROTOCOL = 105;

  private static final int LAYOUT_FRAGMENTSAFESETTING = 106;

  private static final int LAYOUT_FRAGMENTSCAN = 107;

  private static final int LAYOUT_FRAGMENTSECONDHOME = 108;

  private static final int LAYOUT_FRAGMENTSECONDMAIN = 109;

  private static final int LAYOUT_FRAGMENTSETTING = 110;

  private static final int LAYOUT_FRAGMENTSIGN = 111;

  private static final int LAYOUT_FRAGMENTSTATIONMSG = 112;

  private static final int LAYOUT_FRAGMENTSTATIONMSGDETAIL = 113;

  private static final int LAYOUT_FRAGMENTSTUDY = 114;

  private static final int LAYOUT_FRAGMENTSUGGEST = 115;

  private static final int LAYOUT_FRAGMENTSUGGESTDETAIL = 116;

  private static final int LAYOUT_FRAGMENTSUPPORTRESOURCE = 117;

  private static final int LAYOUT_FRAGMENTTEACHERSPEAK = 118;

  private static final int LAYOUT_FRAGMENTTEACHERSPEAKDETAIL = 119;

  private static final int LAYOUT_FRAGMENTTEST = 120;

  private static final int LAYOUT_FRAGMENTTESTSCORE = 121;

  private static final int LAYOUT_FRAGMENTWORD = 122;

  private static final int LAYOUT_FRAGMENTWRONGQUESTIONS = 123;

  /**
   * Numbers 124 to 132 cover the item_ layouts, and all of them fall in block 2 because (124 - 1)
   * / 50 and (132 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_ITEMCHOICE = 124;

  private static final int LAYOUT_ITEMIREADERFOLDER = 125;

  private static final int LAYOUT_ITEMONLINEEXAM = 126;

  private static final int LAYOUT_ITEMQUESTION = 127;

  private static final int LAYOUT_ITEMQUESTIONCARD = 128;

  private static final int LAYOUT_ITEMQUESTIONTYPE = 129;

  private static final int LAYOUT_ITEMSEARCHQUESTIONRESULT = 130;

  private static final int LAYOUT_ITEMSUGGEST = 131;

  private static final int LAYOUT_ITEMTESTRECORD = 132;

  private static final int LAYOUT_LAYOUTHOMEBOTTOMBAR = 133;

  private static final int LAYOUT_LAYOUTQUESTIONSEARCHRESULT = 134;

  /**
   * The highest number, 135, matches the table's initial capacity and the upper end in the third
   * switch method's name. A layout appended as 136 would still compute block 2, since (136 - 1) /
   * 50 = 2, and would need a case in the third method. One numbered 151 would compute block 3, for
   * which getDataBinder has no branch and returns null.
   */
  private static final int LAYOUT_LAYOUTSHAREWORD = 135;

  /**
   * Maps each R.layout resource id (key) to its local number (value). The initial capacity of 135
   * equals the number of put calls in the static block, so the array is sized for all entries up
   * front. The field is public, so other code can read the same mapping; a put made elsewhere
   * would change what getDataBinder and its helpers see.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Runs once at class initialization. Keys come from the app's R class, so their values are
    // whatever the resource build assigns; only the local numbers on the right are fixed here. If
    // two calls used the same key, SparseIntArray would keep the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_settting, LAYOUT_ACTIVITYFONTSETTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_exam, LAYOUT_ACTIVITYONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_question_type, LAYOUT_DIALOGCHOICEQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_completion_company_info, LAYOUT_DIALOGCOMPLETIONCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_completion_learn_info, LAYOUT_DIALOGCOMPLETIONLEARNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_setting, LAYOUT_DIALOGREADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_success, LAYOUT_DIALOGSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_write_comment, LAYOUT_DIALOGWRITECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_ireader_bottom_bar, LAYOUT_EXTRAIREADERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_detail, LAYOUT_FRAGMENTBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_detail_pay, LAYOUT_FRAGMENTBALANCEDETAILPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_detail_recharge, LAYOUT_FRAGMENTBALANCEDETAILRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_catalog, LAYOUT_FRAGMENTBOOKCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice, LAYOUT_FRAGMENTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_questions, LAYOUT_FRAGMENTCOLLECTIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collections, LAYOUT_FRAGMENTCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_expired, LAYOUT_FRAGMENTCOUPONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_unused, LAYOUT_FRAGMENTCOUPONUNUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_used, LAYOUT_FRAGMENTCOUPONUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_audio, LAYOUT_FRAGMENTDETAILAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_book, LAYOUT_FRAGMENTDETAILBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_ebook, LAYOUT_FRAGMENTDETAILEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_img, LAYOUT_FRAGMENTDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_intro_ebook, LAYOUT_FRAGMENTDETAILINTROEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_multi_media, LAYOUT_FRAGMENTDETAILMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_pdf, LAYOUT_FRAGMENTDETAILPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_ppt, LAYOUT_FRAGMENTDETAILPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_support_resource, LAYOUT_FRAGMENTDETAILSUPPORTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_video, LAYOUT_FRAGMENTDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ebook, LAYOUT_FRAGMENTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_recorders, LAYOUT_FRAGMENTFEEDBACKRECORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_in, LAYOUT_FRAGMENTFILLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_image, LAYOUT_FRAGMENTFINDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_paper_book, LAYOUT_FRAGMENTFINDPAPERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_person, LAYOUT_FRAGMENTFINDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_recommend, LAYOUT_FRAGMENTFINDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_web_detail, LAYOUT_FRAGMENTFINDWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_footprint, LAYOUT_FRAGMENTFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_search, LAYOUT_FRAGMENTGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grow, LAYOUT_FRAGMENTGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fun1, LAYOUT_FRAGMENTHOMEFUN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fun2, LAYOUT_FRAGMENTHOMEFUN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_code, LAYOUT_FRAGMENTIDENTIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_result, LAYOUT_FRAGMENTIDENTIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_web_result, LAYOUT_FRAGMENTIDENTIFYWEBRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_law, LAYOUT_FRAGMENTLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_law_detail, LAYOUT_FRAGMENTLAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_law_find, LAYOUT_FRAGMENTLAWFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_law_result, LAYOUT_FRAGMENTLAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_msg, LAYOUT_FRAGMENTLEARNMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_my_info, LAYOUT_FRAGMENTLEARNMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_msg, LAYOUT_FRAGMENTLEAVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_msg_detail, LAYOUT_FRAGMENTLEAVEMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_account, LAYOUT_FRAGMENTLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine, LAYOUT_FRAGMENTMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_media_have_bought, LAYOUT_FRAGMENTMULTIMEDIAHAVEBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_test, LAYOUT_FRAGMENTMYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number, LAYOUT_FRAGMENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_canceled, LAYOUT_FRAGMENTORDERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_done, LAYOUT_FRAGMENTORDERDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_leave_msg, LAYOUT_FRAGMENTORDERLEAVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pending_payment, LAYOUT_FRAGMENTORDERPENDINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_total, LAYOUT_FRAGMENTORDERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_answer, LAYOUT_FRAGMENTPAGEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_choice, LAYOUT_FRAGMENTPAGECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_fill_in, LAYOUT_FRAGMENTPAGEFILLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_alter, LAYOUT_FRAGMENTPASSWORDALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_first_setting, LAYOUT_FRAGMENTPASSWORDFIRSTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_setting, LAYOUT_FRAGMENTPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_read, LAYOUT_FRAGMENTPDFREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info_edit, LAYOUT_FRAGMENTPERSONINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_alter, LAYOUT_FRAGMENTPHONENUMBERALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_setting, LAYOUT_FRAGMENTPHONENUMBERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem_detail, LAYOUT_FRAGMENTPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_category, LAYOUT_FRAGMENTPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_mine, LAYOUT_FRAGMENTQUESTIONMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_search, LAYOUT_FRAGMENTQUESTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_detail, LAYOUT_FRAGMENTRECOMMENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_web_detail, LAYOUT_FRAGMENTRECOMMENDWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_protocol, LAYOUT_FRAGMENTREGISTERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe_setting, LAYOUT_FRAGMENTSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_home, LAYOUT_FRAGMENTSECONDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_main, LAYOUT_FRAGMENTSECONDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_msg, LAYOUT_FRAGMENTSTATIONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_msg_detail, LAYOUT_FRAGMENTSTATIONMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest_detail, LAYOUT_FRAGMENTSUGGESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_resource, LAYOUT_FRAGMENTSUPPORTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_speak, LAYOUT_FRAGMENTTEACHERSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_speak_detail, LAYOUT_FRAGMENTTEACHERSPEAKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_score, LAYOUT_FRAGMENTTESTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_questions, LAYOUT_FRAGMENTWRONGQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice, LAYOUT_ITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_i_reader_folder, LAYOUT_ITEMIREADERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_line_exam, LAYOUT_ITEMONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card, LAYOUT_ITEMQUESTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_type, LAYOUT_ITEMQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_question_result, LAYOUT_ITEMSEARCHQUESTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest, LAYOUT_ITEMSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_record, LAYOUT_ITEMTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_bar, LAYOUT_LAYOUTHOMEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_search_result, LAYOUT_LAYOUTQUESTIONSEARCHRESULT);
    // After this put the table holds 135 entries, one per constant. A layout id that is never put
    // here is unknown to getDataBinder, which returns null for it even if a binding class for that
    // layout exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_word, LAYOUT_LAYOUTSHAREWORD);
  }

  /**
   * Builds the binding for local numbers 1 to 50. It is public and final, so callers can reach it
   * directly. A number outside 1 to 50 matches no case and returns null, while a known number with
   * a wrong tag throws. bindingComponent and view go unchanged to the chosen binding's
   * constructor.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case compares the tag with the single string expected for that layout's root view.
    // Every case body either returns or throws, so no case falls through into the next.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYFONTSETTTING: {
        // The string literal is the receiver of equals, so a null tag or a non-String tag compares
        // false instead of throwing NullPointerException, and reaches the throw below. Only the
        // suffix "_0" is accepted, so a view tagged "layout/activity_font_settting_1" is rejected
        // too.
        if("layout/activity_font_settting_0".equals(tag)) {
          return new ActivityFontSettingBindingImpl(bindingComponent, view);
        }
        // String concatenation turns the tag into text through toString, or into "null" when this
        // public method is called directly with a null tag. Through getDataBinder a null tag never
        // gets this far, because it is rejected earlier.
        throw new IllegalArgumentException("The tag for activity_font_settting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEDETAIL: {
        if("layout/activity_note_detail_0".equals(tag)) {
          return new ActivityNoteDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEEXAM: {
        if("layout/activity_on_line_exam_0".equals(tag)) {
          return new ActivityOnLineExamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_line_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAD: {
        if("layout/activity_read_0".equals(tag)) {
          return new ReadActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICEQUESTIONTYPE: {
        if("layout/dialog_choice_question_type_0".equals(tag)) {
          return new DialogChoiceQuestionTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_question_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETIONCOMPANYINFO: {
        if("layout/dialog_completion_company_info_0".equals(tag)) {
          return new DialogCompletionCompanyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_completion_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETIONLEARNINFO: {
        if("layout/dialog_completion_learn_info_0".equals(tag)) {
          return new DialogCompletionLearnInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_completion_learn_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADSETTING: {
        if("layout/dialog_read_setting_0".equals(tag)) {
          return new DialogReadSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_read_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNSUCCESS: {
        if("layout/dialog_sign_success_0".equals(tag)) {
          return new DialogSignSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWRITECOMMENT: {
        if("layout/dialog_write_comment_0".equals(tag)) {
          return new DialogWriteCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTRAIREADERBOTTOMBAR: {
        if("layout/extra_ireader_bottom_bar_0".equals(tag)) {
          return new ExtraIreaderBottomBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for extra_ireader_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWER: {
        if("layout/fragment_answer_0".equals(tag)) {
          return new FragmentAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCE: {
        if("layout/fragment_balance_0".equals(tag)) {
          return new FragmentBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAIL: {
        if("layout/fragment_balance_detail_0".equals(tag)) {
          return new FragmentBalanceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILPAY: {
        if("layout/fragment_balance_detail_pay_0".equals(tag)) {
          return new FragmentBalanceDetailPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_detail_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILRECHARGE: {
        if("layout/fragment_balance_detail_recharge_0".equals(tag)) {
          return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_detail_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKCATALOG: {
        if("layout/fragment_book_catalog_0".equals(tag)) {
          return new FragmentBookCatalogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_catalog is invalid. Received: " + tag);
      }
      // Trace: a view inflated from R.layout.fragment_cart maps to 20, and (20 - 1) / 50 = 0
      // selects this method. A root tag "layout/fragment_cart_0" yields a new
      // FragmentCartBindingImpl, while a tag without the "_0" suffix, such as
      // "layout/fragment_cart", throws below.
      case  LAYOUT_FRAGMENTCART: {
        if("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOG: {
        if("layout/fragment_catalog_0".equals(tag)) {
          return new FragmentCatalogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOICE: {
        if("layout/fragment_choice_0".equals(tag)) {
          return new FragmentChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONQUESTIONS: {
        if("layout/fragment_collection_questions_0".equals(tag)) {
          return new FragmentCollectionQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONS: {
        if("layout/fragment_collections_0".equals(tag)) {
          return new FragmentCollectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONEXPIRED: {
        if("layout/fragment_coupon_expired_0".equals(tag)) {
          return new FragmentCouponExpiredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONUNUSED: {
        if("layout/fragment_coupon_unused_0".equals(tag)) {
          return new FragmentCouponUnusedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_unused is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONUSED: {
        if("layout/fragment_coupon_used_0".equals(tag)) {
          return new FragmentCouponUsedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_used is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if("layout/fragment_detail_0".equals(tag)) {
          return new BookDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILAUDIO: {
        if("layout/fragment_detail_audio_0".equals(tag)) {
          return new FragmentDetailAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBOOK: {
        if("layout/fragment_detail_book_0".equals(tag)) {
          return new FragmentDetailBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILEBOOK: {
        if("layout/fragment_detail_ebook_0".equals(tag)) {
          return new FragmentDetailEbookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILIMG: {
        if("layout/fragment_detail_img_0".equals(tag)) {
          return new AudioDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILINTROEBOOK: {
        if("layout/fragment_detail_intro_ebook_0".equals(tag)) {
          return new FragmentDetailIntroEbookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_intro_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMULTIMEDIA: {
        if("layout/fragment_detail_multi_media_0".equals(tag)) {
          return new FragmentDetailMultiMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_multi_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILPDF: {
        if("layout/fragment_detail_pdf_0".equals(tag)) {
          return new FragmentDetailPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILPPT: {
        if("layout/fragment_detail_ppt_0".equals(tag)) {
          return new FragmentDetailPptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_ppt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSUPPORTRESOURCE: {
        if("layout/fragment_detail_support_resource_0".equals(tag)) {
          return new FragmentDetailSupportResourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_support_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILVIDEO: {
        if("layout/fragment_detail_video_0".equals(tag)) {
          return new FragmentDetailVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERY: {
        if("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOK: {
        if("layout/fragment_ebook_0".equals(tag)) {
          return new FragmentEbookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKRECORDERS: {
        if("layout/fragment_feedback_recorders_0".equals(tag)) {
          return new WebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_recorders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILLIN: {
        if("layout/fragment_fill_in_0".equals(tag)) {
          return new FragmentFillInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDIMAGE: {
        if("layout/fragment_find_image_0".equals(tag)) {
          return new FragmentFindImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPAPERBOOK: {
        if("layout/fragment_find_paper_book_0".equals(tag)) {
          return new ItemBookCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_paper_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPERSON: {
        if("layout/fragment_find_person_0".equals(tag)) {
          return new FragmentFindPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDRECOMMEND: {
        if("layout/fragment_find_recommend_0".equals(tag)) {
          return new FragmentFindRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_recommend is invalid. Received: " + tag);
      }
      // Last case of block 0; numbers 51 and above never match any case in this switch.
      case  LAYOUT_FRAGMENTFINDWEBDETAIL: {
        if("layout/fragment_find_web_detail_0".equals(tag)) {
          return new FragmentFindWebDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_web_detail is invalid. Received: " + tag);
      }
    }
    // Through getDataBinder this is not reached, because each number from 1 to 50 has a case
    // above. A direct call with any other number, such as 51, ends here with null.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 the same way as the first method. An exact tag match
   * constructs the binding, any other tag throws IllegalArgumentException, and an unlisted number
   * returns null.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The cases run in ascending order from 51 (fragment_footprint) to 100 (fragment_read). Their
    // order has no effect on the result; only membership in this switch matters.
    switch(localizedLayoutId) {
      // Trace: R.layout.fragment_footprint maps to 51, and (51 - 1) / 50 = 1 sends it here. The
      // tag "layout/fragment_footprint_0" then returns a FragmentFootprintBindingImpl built on the
      // given view.
      case  LAYOUT_FRAGMENTFOOTPRINT: {
        if("layout/fragment_footprint_0".equals(tag)) {
          return new FragmentFootprintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALSEARCH: {
        if("layout/fragment_global_search_0".equals(tag)) {
          return new FragmentGlobalSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROW: {
        if("layout/fragment_grow_0".equals(tag)) {
          return new FragmentGrowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFUN1: {
        // The digit 1 in this tag belongs to the layout name, and "_0" is the suffix. getLayoutId
        // splits such a tag at its last underscore, so it recovers fragment_home_fun1 and not
        // fragment_home.
        if("layout/fragment_home_fun1_0".equals(tag)) {
          return new FragmentHomeFun1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_fun1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFUN2: {
        if("layout/fragment_home_fun2_0".equals(tag)) {
          return new FragmentHomeFun2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_fun2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDENTIFYCODE: {
        if("layout/fragment_identify_code_0".equals(tag)) {
          return new FragmentIdentifyCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDENTIFYRESULT: {
        if("layout/fragment_identify_result_0".equals(tag)) {
          return new FragmentIdentifyResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDENTIFYWEBRESULT: {
        if("layout/fragment_identify_web_result_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_web_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAW: {
        if("layout/fragment_law_0".equals(tag)) {
          return new LawListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_law is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAWDETAIL: {
        if("layout/fragment_law_detail_0".equals(tag)) {
          return new FragmentLawDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_law_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAWFIND: {
        if("layout/fragment_law_find_0".equals(tag)) {
          return new FragmentLawFindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_law_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAWRESULT: {
        if("layout/fragment_law_result_0".equals(tag)) {
          return new FragmentLawResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_law_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNMSG: {
        if("layout/fragment_learn_msg_0".equals(tag)) {
          return new FragmentLearnMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNMYINFO: {
        if("layout/fragment_learn_my_info_0".equals(tag)) {
          return new FragmentLearnMyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEMSG: {
        if("layout/fragment_leave_msg_0".equals(tag)) {
          return new FragmentLeaveMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEMSGDETAIL: {
        if("layout/fragment_leave_msg_detail_0".equals(tag)) {
          return new FragmentLeaveMsgDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINACCOUNT: {
        if("layout/fragment_login_account_0".equals(tag)) {
          return new FragmentLoginAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if("layout/fragment_login_phone_0".equals(tag)) {
          return new FragmentLoginPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAGAZINE: {
        if("layout/fragment_magazine_0".equals(tag)) {
          return new FragmentMagazineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIMEDIAHAVEBOUGHT: {
        if("layout/fragment_multi_media_have_bought_0".equals(tag)) {
          return new LibraryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_media_have_bought is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTEST: {
        if("layout/fragment_my_test_0".equals(tag)) {
          return new FragmentMyTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUMBER: {
        if("layout/fragment_number_0".equals(tag)) {
          return new FragmentNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCANCELED: {
        if("layout/fragment_order_canceled_0".equals(tag)) {
          return new FragmentOrderCanceledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDONE: {
        if("layout/fragment_order_done_0".equals(tag)) {
          return new FragmentOrderDoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLEAVEMSG: {
        if("layout/fragment_order_leave_msg_0".equals(tag)) {
          return new FragmentOrderLeaveMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_leave_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPENDINGPAYMENT: {
        if("layout/fragment_order_pending_payment_0".equals(tag)) {
          return new FragmentOrderPendingPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pending_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTOTAL: {
        if("layout/fragment_order_total_0".equals(tag)) {
          return new FragmentOrderTotalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_total is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGEANSWER: {
        if("layout/fragment_page_answer_0".equals(tag)) {
          return new FragmentPageAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGECHOICE: {
        if("layout/fragment_page_choice_0".equals(tag)) {
          return new FragmentPageChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGEFILLIN: {
        if("layout/fragment_page_fill_in_0".equals(tag)) {
          return new QuestionAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_fill_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDALTER: {
        if("layout/fragment_password_alter_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_alter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDFIRSTSETTING: {
        if("layout/fragment_password_first_setting_0".equals(tag)) {
          return new FragmentPasswordFirstSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_first_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDSETTING: {
        if("layout/fragment_password_setting_0".equals(tag)) {
          return new FragmentPasswordSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFREAD: {
        if("layout/fragment_pdf_read_0".equals(tag)) {
          return new FragmentPdfReadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONINFOEDIT: {
        if("layout/fragment_person_info_edit_0".equals(tag)) {
          return new FragmentPersonInfoEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONENUMBERALTER: {
        if("layout/fragment_phone_number_alter_0".equals(tag)) {
          return new FragmentPhoneNumberAlterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_alter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONENUMBERSETTING: {
        if("layout/fragment_phone_number_setting_0".equals(tag)) {
          return new FragmentPhoneNumberSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMDETAIL: {
        if("layout/fragment_problem_detail_0".equals(tag)) {
          return new FragmentProblemDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTCATEGORY: {
        if("layout/fragment_product_category_0".equals(tag)) {
          return new FragmentProductCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONMINE: {
        if("layout/fragment_question_mine_0".equals(tag)) {
          return new FragmentQuestionMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSEARCH: {
        if("layout/fragment_question_search_0".equals(tag)) {
          return new QuestionSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_search is invalid. Received: " + tag);
      }
      // Number 100 is the last case of block 1; 101 computes as block 2 and never reaches this
      // switch.
      case  LAYOUT_FRAGMENTREAD: {
        if("layout/fragment_read_0".equals(tag)) {
          return new MainTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
      }
    }
    // Returned for numbers this switch does not list, for example 50 or 101 on a direct call.
    return null;
  }

  /**
   * Third and last block, for local numbers 101 to 135. The two earlier methods cover 50 numbers
   * each, and this one covers the remaining 35.
   */
  public final ViewDataBinding getDataBinderForLayouts101To135(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases run from 101 (fragment_recommend) to 135 (layout_share_word).
    switch(localizedLayoutId) {
      // Trace: fragment_recommend maps to 101, and (101 - 1) / 50 = 2, so getDataBinder calls this
      // method. Only the tag "layout/fragment_recommend_0" builds the
      // FragmentRecommendBindingImpl.
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDDETAIL: {
        if("layout/fragment_recommend_detail_0".equals(tag)) {
          return new FragmentRecommendDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDWEBDETAIL: {
        if("layout/fragment_recommend_web_detail_0".equals(tag)) {
          return new FragmentRecommendWebDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_web_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROTOCOL: {
        if("layout/fragment_register_protocol_0".equals(tag)) {
          return new FragmentRegisterProtocolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFESETTING: {
        if("layout/fragment_safe_setting_0".equals(tag)) {
          return new FragmentSafeSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECONDHOME: {
        if("layout/fragment_second_home_0".equals(tag)) {
          return new FragmentSecondHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECONDMAIN: {
        if("layout/fragment_second_main_0".equals(tag)) {
          return new FragmentSecondMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGN: {
        if("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATIONMSG: {
        if("layout/fragment_station_msg_0".equals(tag)) {
          return new StationMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_station_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATIONMSGDETAIL: {
        if("layout/fragment_station_msg_detail_0".equals(tag)) {
          return new ArticleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_station_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDY: {
        if("layout/fragment_study_0".equals(tag)) {
          return new QuestionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGEST: {
        if("layout/fragment_suggest_0".equals(tag)) {
          return new FragmentSuggestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTDETAIL: {
        if("layout/fragment_suggest_detail_0".equals(tag)) {
          return new FragmentSuggestDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTRESOURCE: {
        if("layout/fragment_support_resource_0".equals(tag)) {
          return new FragmentSupportResourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERSPEAK: {
        if("layout/fragment_teacher_speak_0".equals(tag)) {
          return new FragmentTeacherSpeakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_speak is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERSPEAKDETAIL: {
        if("layout/fragment_teacher_speak_detail_0".equals(tag)) {
          return new VideoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_speak_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTSCORE: {
        if("layout/fragment_test_score_0".equals(tag)) {
          return new FragmentTestScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORD: {
        if("layout/fragment_word_0".equals(tag)) {
          return new FragmentWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRONGQUESTIONS: {
        if("layout/fragment_wrong_questions_0".equals(tag)) {
          return new FragmentWrongQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrong_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICE: {
        if("layout/item_choice_0".equals(tag)) {
          return new ItemChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIREADERFOLDER: {
        if("layout/item_i_reader_folder_0".equals(tag)) {
          return new ReaderFolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_i_reader_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEEXAM: {
        if("layout/item_on_line_exam_0".equals(tag)) {
          return new ChoiceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_on_line_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION: {
        if("layout/item_question_0".equals(tag)) {
          return new ItemDoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONCARD: {
        if("layout/item_question_card_0".equals(tag)) {
          return new ItemQuestionCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTYPE: {
        if("layout/item_question_type_0".equals(tag)) {
          return new ItemQuestionTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHQUESTIONRESULT: {
        if("layout/item_search_question_result_0".equals(tag)) {
          return new ItemSearchQuestionResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_question_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGEST: {
        if("layout/item_suggest_0".equals(tag)) {
          return new ItemSuggestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTRECORD: {
        if("layout/item_test_record_0".equals(tag)) {
          return new TestScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBOTTOMBAR: {
        if("layout/layout_home_bottom_bar_0".equals(tag)) {
          return new LayoutHomeBottomBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONSEARCHRESULT: {
        if("layout/layout_question_search_result_0".equals(tag)) {
          return new LayoutQuestionSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_search_result is invalid. Received: " + tag);
      }
      // Highest case, 135. Since (135 - 1) / 50 = 2, every number from 101 up to this one is
      // dispatched to this method.
      case  LAYOUT_LAYOUTSHAREWORD: {
        if("layout/layout_share_word_0".equals(tag)) {
          return new LayoutShareWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_word is invalid. Received: " + tag);
      }
    }
    // Returned when the number has no case from 101 to 135. getDataBinder avoids this by sending
    // only block 2 here.
    return null;
  }

  /**
   * Entry point for a single root view. The steps run in a fixed order: translate the resource id,
   * return null if it is not in the table, require a tag on the view, then choose the switch
   * method by block. A layout id missing from the table gets null here without the view's tag
   * being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so an unknown layout id yields 0
    // and skips the whole branch below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only 1 to 135, so any value that passes this test lies in one of the three
    // blocks handled below.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" marker that the switch methods compare
      // against. It is read once, and the same object is passed on.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException before any switch method runs, so those
        // methods see a null tag only when called directly.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Integer division groups the numbers: 1 to 50 give block 0, 51 to 100 give 1, and 101 to
      // 135 give 2. For example, number 73 gives (73 - 1) / 50 = 1. Number 50 gives 49 / 50 = 0;
      // without subtracting 1 first it would give 50 / 50 = 1, land in the second method and miss
      // its case.
      if(block == 0) {
        return getDataBinderForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 1 forwards numbers 51 to 100 to the second method.
      if(block == 1) {
        return getDataBinderForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 2 is the last branch. A block of 3 or more, which the current table cannot produce,
      // would fall through to the null below.
      if(block == 2) {
        return getDataBinderForLayouts101To135(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids missing from the table and for any block without a branch; the caller
    // receives no binding and no exception.
    return null;
  }

  /**
   * Variant taking several root views for one layout id; of those views, only views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is touched, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: an absent key gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag there ends in RuntimeException, the
      // same as in the single-view variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id behind a root tag "layout/<name>_0", or 0 for another tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so the String calls after it never run on null. For
    // "layout/fragment_home_0" the prefix matches and the last underscore sits at index 20, which
    // is not below 7, so the check passes. For a string that starts with "layout/", lastIndexOf is
    // below 7 only when there is no underscore at all and it returns -1. That keeps substring
    // below from getting an end index before its start.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    // The name runs from index 7, just after "layout/", up to the last underscore: for
    // "layout/fragment_home_0" that is indices 7 to 19, giving "fragment_home". Underscores inside
    // the name survive because only the last one is cut. The part after the last underscore is not
    // checked, so "layout/fragment_home_5" gives the same name.
    String name = tag.substring(7, tag.lastIndexOf('_'));
    // Resource lookup needs a Context, and this one comes from BaseApplication.getContext(). The
    // method therefore needs that call to give a usable context whenever a tag is resolved.
    Context context = BaseApplication.getContext();
    // Resources.getIdentifier looks the name up among this package's layout resources and returns
    // 0 when no such layout exists, the same 0 the method gives for malformed tags. The lookup is
    // by name at run time, so it also finds layouts that have no entry in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }

  /**
   * The layouts declare no variables, so the only binding id is BR._all, 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 yields null, so a caller asking for the name of another id gets no
    // string.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns the other mappers the data binding library consults alongside this one; here that is
   * just the base adapters mapper. Each call creates a fresh list holding a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl is also this
    // class's name, and on its own would refer to this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
