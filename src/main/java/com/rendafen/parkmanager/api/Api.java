/*
 * Holds the server endpoint addresses as string constants, each made by appending a relative path
 * ending in .action to the shared base address BASEURL. The class has no behaviour. Callers such
 * as the cash-account fragment pass a constant to OkHttpUtils.post().url(...) and add their own
 * form parameters. Every value is a compile-time constant expression, so javac copies it into each
 * class that reads it. A change to BASEURL or to a path therefore reaches a caller only when that
 * caller is recompiled.
 */
package com.rendafen.parkmanager.api;

/**
 * Every member is a public static final String read as Api.NAME, so no instance is ever needed and
 * the class works purely as a namespace.
 */
public class Api {
    /**
     * 基本域名
     */
    public static final String BASEURL = "http://203.0.113.10:8080/enjoy_park/";

    /**
     * BASEURL ends with a slash, so each path appended below starts without one. A leading slash
     * would double it: BASEURL + "/sysuser/login.action" would yield
     * ".../enjoy_park//sysuser/login.action".
     */
    public static final String A_LOGIN = BASEURL + "sysuser/login.action";
    public static final String A_TCSF = BASEURL + "property/expense.action";
    /**
     * Nothing here normalizes a path. Each string is sent exactly as concatenated, so spelling and
     * case, such as Park/ versus property/, reach the server unchanged.
     */
    public static final String A_SFYRECORD = BASEURL + "tollrecord/selecttollrecord.action";
    public static final String A_SBJL = BASEURL + "property/selectproperty.action";
    public static final String A_CREATSFY = BASEURL + "tollrecord/addtollrecords.action";
    public static final String A_DELESFY = BASEURL + "tollrecord/relievetollrecord.action";

    public static final String A_RESETSFY = BASEURL + "tollrecord/updateuserpwd.action";
    public static final String A_DELETESFY = BASEURL + "tollrecord/deleteuser.action";
    public static final String A_GLWY = BASEURL + "related/addrelated.action";
    public static final String A_JCGL = BASEURL + "Park/relieverelation.action";
    public static final String A_FORGETPW = BASEURL + "sysuser/forget.action";
    public static final String A_SENDYZM = BASEURL + "sysuser/sendauthcode.action";
    public static final String A_GETNEWAD = BASEURL + "skating/skat.action";

    /**
     * Blank lines only group the constants visually and have no effect on values. BASEURL must
     * stay declared first, because a static initializer that reads a later static field by its
     * simple name is an illegal forward reference and will not compile.
     */
    public static final String A_ADDEQUIP = BASEURL + "property/propertyation.action";
    public static final String A_GETPARKSTAFF = BASEURL + "Park/getrelational.action";
    public static final String A_ADDSTAFF = BASEURL + "Park/relation.action";

    public static final String A_SUBMITPAY = BASEURL + "property/updateexpense.action";

    public static final String A_GETSFYSTAFF = BASEURL + "tollrecord/htollrecord.action";
    public static final String A_GETSFMS = BASEURL + "tollrecord/feellmode.action";
    public static final String A_SFYMSSAVE = BASEURL + "tollrecord/feestype.action";
    /**
     * 根据登陆名字返回车场id
     */
    public static final String A_PARKID = BASEURL + "tollrecord/selectParkid.action";

    /**
     * 以下是停车坊
     */
    public static final String P_LOGIN = BASEURL + "auth/login.action";
    public static final String P_GETRECORDDETAIL = BASEURL + "drawcash/selectdrawid.action";
    public static final String P_GETUSERINFO = BASEURL + "user/getInfo.action";
    public static final String P_GETUSERINFOTWO = BASEURL + "user/getsInfo.action";
    /**
     * P_GETSTATERECORD and P_GETRESERVERECORD resolve to the identical URL
     * stateinfo/selectall.action, so any difference between the two requests comes only from the
     * parameters a caller adds.
     */
    public static final String P_GETSTATERECORD = BASEURL + "stateinfo/selectall.action";
    public static final String P_GETRESERVERECORD = BASEURL + "stateinfo/selectall.action";
    public static final String P_GETRESERVEDETAIL = BASEURL + "orderinfo/selectByOrderid.action";
    public static final String P_GETYUYUEFEI = BASEURL + "orderinfo/subscription.action";
    // 预约
    public static final String P_DORESERVE = BASEURL + "orderinfo/insert.action";
    /**
     * 我的车场
     */
    public static final String P_GETONEPARK = BASEURL + "Park/selectOneid.action";
    public static final String P_BAR_SETRECORD = BASEURL + "orderinfo/updatestate.action";
    public static final String P_GETALLBAN = BASEURL + "user/selectByparkid.action";
    public static final String P_SEARCHBAN = BASEURL + "user/selectOne.action";
    public static final String P_GETBASTATE = BASEURL + "user/selectStateBymobile.action";
    public static final String P_SETBASTATE = BASEURL + "user/updateState.action";
    public static final String P_GETINVITECODE = BASEURL + "user/selectinvideCode.action";
    /**
     * P_UPDATEHEAD is the one path here with three segments (user/image/upload.action). It is
     * still a plain string, and building the request body is left to the caller.
     */
    public static final String P_UPDATEHEAD = BASEURL + "user/image/upload.action";
    public static final String P_GETMONEYDETAILS = BASEURL + "drawcashInfo/selectByuserid.action";
    public static final String P_SEARCHMONEY = BASEURL + "account/selectByUserid.action";
    public static final String P_DELETEBANK = BASEURL + "Bank/delete.action";
    public static final String P_MODIFYBANK = BASEURL + "Bank/updateBank.action";
    public static final String P_SEARCHBANK = BASEURL + "Bank/selectByUserid.action";
    public static final String P_IFACCOUNT = BASEURL + "account/addaccount.action";
    public static final String P_ADDAPPLYMONEY = BASEURL + "drawcashInfo/insertDrawcashInfo.action";
    public static final String P_TONGJIRENSHU = BASEURL + "statistics/updateBycount.action";
    public static final String P_UPDATEUSERINFO = BASEURL + "user/updateUser.action";

    public static final String P_YUEPAY = BASEURL + "account/updateByUserid.action";
    public static final String P_SENDINVITE2 = BASEURL + "user/selectMsobileAndPlateno.action";
    public static final String P_SETPSTATE = BASEURL + "stateinfo/insert.action";

    //    停车坊关联车场和注册
    public static final String P_REGIST = BASEURL + "auth/register.action";
    /**
     * P_REGIST_BAOAN, P_INVITEREGIST and P_SENDINVITE all equal BASEURL +
     * "relation/addrelation.action". Editing one of these paths leaves the other two pointing at
     * the old address.
     */
    public static final String P_REGIST_BAOAN = BASEURL + "relation/addrelation.action";
    public static final String P_SEARCHPARK = BASEURL + "Park/selectOneName.action";
    public static final String P_ADDPARK = BASEURL + "Park/addparks.action";
    public static final String P_SEARCHALLPARK = BASEURL + "Park/selectNameOrAddress.action";
    public static final String P_GUANLIAN = BASEURL + "Park/updateUserid.action";

    public static final String P_NEWSETSTATE = BASEURL + "Park/updatstate.action";
    public static final String P_NEWGETSTATE = BASEURL + "Park/getByUserid.action";
    public static final String P_ZFBURL = BASEURL + "alipay/alipaycode.action";
    public static final String P_WEIXINURL = BASEURL + "weixinpay/weixinNotice.action";
    public static final String P_UPDATE = BASEURL + "tollversion/toversion.action";

//    收藏
    public static final String P_NOCOLLECT = BASEURL + "favorite/addordelfavorite.action";
    /**
     * P_NOCOLLECT uses addordelfavorite and P_COLLECT uses addfavorite, so despite the shared
     * favorite/ prefix they are two distinct endpoints.
     */
    public static final String P_COLLECT = BASEURL + "favorite/addfavorite.action";
    public static final String P_IFCOLLECT = BASEURL + "favorite/getparkfavorite.action";
    public static final String P_GETCOLLECTS = BASEURL + "favorite/getCollection.action";
    public static final String P_DELETECOLLECTS = BASEURL + "favorite/delectfavorite.action";
    public static final String P_INVITEREGIST = BASEURL + "relation/addrelation.action";

    public static final String P_GETINVITERECORD = BASEURL + "invitation/selectBymobil.action";
    public static final String P_JILUHONGBAO = BASEURL + "share/insertbonus.action";
    public static final String P_SENDINVITE = BASEURL + "relation/addrelation.action";
    public static final String P_CREATINVITECODE = BASEURL + "user/updateInvideCode.action";
    public static final String P_BAOANGETTUISONG = BASEURL + "alipay/jpushManage.action";

    /**
     * 获取所有车场信息
     */
    public static final String P_GETALLPARKS = BASEURL + "Park/selectAll.action";
    /**
     * 修改车场信息
     */
    public static final String P_MODIFYPARK = BASEURL + "Park/updateparks.action";
    public static final String P_NOGUANLIAN = BASEURL + "Park/updatenull.action";
    //  发送短信
    public static final String P_LOGIN_SENDSMS = BASEURL + "sms/send-create.action";
    /**
     * Both forgotten-password constants use the auth/ prefix that P_LOGIN and P_REGIST also use,
     * while P_LOGIN_SENDSMS just above uses sms/.
     */
    public static final String P_FINDPASSWORD_SENDSMS = BASEURL + "auth/sendforget.action";
    public static final String P_FINDPASSWORD_COMMIT = BASEURL + "auth/regforget.action";

    public static final String P_GETREDTAG = BASEURL + "redshare/getshare.action";
    public static final String P_CHUANREDTAG = BASEURL + "redshare/updateshare.action";
    public static final String P_GETAD = BASEURL + "advertisement/list.action";
    //    以下是反馈
    public static final String P_UPADVISE = BASEURL + "advise/addadvise.action";
    //    以下是商铺
    public static final String P_SHOPLIST = BASEURL + "repair/getrepairmenu.action";
    public static final String P_SJSHOPDETAIL = BASEURL + "repair/getcommodity.action";
    public static final String P_SHOPLIST_COM_LIST = BASEURL + "repair/getgoodproperty.action";
    public static final String P_SHOPLIST_COM_DETAIL = BASEURL + "repair/getGoodrepair.action";
    public static final String P_SHOPLIST_PERSON = BASEURL + "repair/selectincreorder.action";
    public static final String P_CreateOrder = BASEURL + "repair/addincreorder.action";
    //    保安
    public static final String P_BAOANRECORD = BASEURL + "orderinfo/securityorder.action";

    //    以下是创停
    public static final String P_JPUSH = BASEURL + "jpush/addregid.action";
    public static final String P_JIAOYIJILU = BASEURL + "detail/balanced.action";
    public static final String P_YHRECORD = BASEURL + "orderinfo/userorder.action";
    /**
     * P_CREATORDER (orderinfo/addorders.action) and P_CreateOrder (repair/addincreorder.action)
     * are separate fields with different paths, because Java names are case-sensitive.
     */
    public static final String P_CREATORDER = BASEURL + "orderinfo/addorders.action";
    public static final String P_DRIVEROK = BASEURL + "identityAuth/identification.action";
    public static final String P_GETARCH = BASEURL + "discount/selectall.action";
    public static final String P_GETDRIVERINFO = BASEURL + "identityAuth/getIdentInfo.action";
    /**
     * To add an endpoint, declare one more BASEURL + path field here and have callers reference it
     * as Api.NAME.
     */
    public static final String P_GETCARNUMBER = BASEURL + "identityAuth/getcarNum.action";
}
