package com.soltelor.looking.url;

/**
 * Holds every request address the app calls; almost all are built from basePUrl, so changing that
 * one value moves the whole backend at once.
 */
public class UrlConstants {

    /**
     * Empty, so anything built from it is whatever it is joined to.
     */
    public static final String baseImgUrl = "";

    public static final String basePUrl = "https://api.shop.example";
    /**
     * Equals basePUrl plus "/app/"; the constants in this class do not use it, and a path joined
     * onto it must not begin with a slash.
     */
    public static final String baseUrl = "https://api.shop.example/app/";


    /**
     * 获取验证码
     * - 获取注册/找回密码 验证码
     * mobile 手机号
     */
    public static final String  CHECKCODE_URL = basePUrl + "/app/Login/getVerificationCode";



    /**
     * 注册
     * - 注册
     * mobile 手机号
     * password 密码
     * areaCode 国家及区号
     * code 验证码
     * key_hxf必传微信传key，其他不用传
     */
    public static final String  REGIST_URL = basePUrl + "/app/Login/register";



    /**
     * 忘记密码
     * -修改密码
     * mobile 手机号
     * password 密码
     * areaCode 国家及区号
     * code 验证码
     */
    public static final String  RESETPASSWORD = basePUrl + "/app/login/retrievePassword";



    /**
     * 登录
     * -登录
     * mobile 手机号
     * password 密码
     * areaCode 国家及区号
     * key_hxf必传微信传key，其他不用传
     */
    public static final String  LOGIN_URL = basePUrl + "/app/Login/login";


    /**
     * 版本
     * version
     */
    public static final String UPDATE = basePUrl + "/app/login/version";


    /**
     * 获取商品一级分类
     *
     */
    public static final String CATEGORYALL = basePUrl + "/app/goods/getCategoryAll";

    /**
     * 获取首页推荐品牌
     *
     */
    public static final String BRAND = basePUrl + "/app/Goods/getBrandslist";


    /**
     * 获取最近推荐
     *
     */
    public static final String CATEGORY = basePUrl + "/app/Goods/getCategoryByLevel";


    /**
     * 获取品牌
     *
     */
    public static final String BRANDINFO = basePUrl + "/app/goods/getBrandInfo";


    /**
     * 获取汇率
     *
     */
    public static final String EXCHANGERATE = basePUrl + "/app/Goods/getExchangeRate";

    /**
     * 获取连锁商家列表
     * categoryId 1为连锁，2同城
     */
    public static final String STORE_LIST_URL = basePUrl + "/app/Store/getStoreList";


    /**
     * 商家详情
     * - 商家详情
     */
    public static final String STORE_DETAIL_URL = basePUrl + "/app/Store/getStoreInfo";


    /**
     * 收藏/取消商家
     * - 收藏/取消商家
     * storeId：
     type：isfavorite:0   收藏则isfavorite:1
     */
    public static final String SHOPCOLLECT = basePUrl + "/app/Store/toFavorite";


    /**
     * 查询是否收藏
     * - 查询是否收藏
     * storeId：
     */
    public static final String SHOPISCOLLECT = basePUrl + "/app/Store/isFavorite";


    /**
     * 获取商家类别
     * - 商家类别
     */
    public static final String STORETYPE = basePUrl + "/app/Store/getStoreType";

    /**
     * 获取商品列表
     * categoryId	是	int	分类ID
     goodsName:
     brandId:
     categoryIdTwo:
     consumeType	否	string	消费方式列表
     maxPoint:
     minPoint:
     keywords:
     page：
     priceSort：价格排序：1高-低，2低-高
     pointSort：积分排序：1高-低，2低-高
     */
    public static final String PRODUCT_LIST_URL = basePUrl + "/app/Goods/getGoodsList";

    /**
     * 获取城市
     * type ：1大中华,2德国 3意大利，4法国
     */
    public static final String CITY = basePUrl + "/app/Store/getCityList";


    /**
     * 整个城市（大中华）
     *
     */
    public static final String COUNTRY = basePUrl + "/app/Store/getCountryList";


    /**
     * 添加收货地址
     * name          receiverName	string	是	收货人
     areaCode	string	是	收货人(中文名称)
     tel	string	是	联系电话
     address	string	是	街道
     status	string	是	1默认地址，其他
     */
    public static final String ADDADDRESS = basePUrl + "/app/Address/addAddress";


    /**
     * 修改地址
     * addressId: 2,
     receiverName:
     areaCode:
     tel:
     address:
     status:
     */
    public static final String EDITADDRESS = basePUrl + "/app/Address/updateAddress";


    /**
     * 获取收货地址
     * type	string	是	1实体地址，1虚拟地址
     */
    public static final String ADDRESS = basePUrl + "/app/Address/getMemberAddress";


    /**
     * 获取省市区
     * page
     */
    public static final String PROVINCECITY = basePUrl + "/app/Address/getCityList";


    /**
     * 获取商品颜色和规格
     *  select:1
     */
    public static final String GOODSSIZE = basePUrl + "/app/Goods/getSpecList";

    /**
     * 获取最新商品颜色规格和车
     *  select:1
     */
    public static final String GOODSSIZEPRICE = basePUrl + "/app/Goods/getOption";

    /**
     * 获取商品颜色和规格和车
     * select:1
     colorId:1
     */
    public static final String GOODSSIZECART = basePUrl + "/app/cart/getOption";


    /**
     * 商品城市
     * goodsId:1
     */
    public static final String GOODSCITY = basePUrl + "/app/Goods/getCityByLevel";

    /**
     * 商品商家
     * goodsId:1,
     * cityId:1
     */
    public static final String GOODSSHOP = basePUrl + "/app/Goods/getStoreByGood";

    /**
     * 商品评论
     * select:1 （1,2,3）
     */
    public static final String GOODSCOMMENT = basePUrl + "/app/goods/commentList";


    /**
     * 商品尺码对照
     * goodsId
     */
    public static final String GOODSSIZE1 = basePUrl + "/app/goods/getSizeContrast";


    /**
     * 活动消息列表
     * categoryId:1
     */
    public static final String ACTIMESSAGE = basePUrl + "/app/Message/activityList";



    /**
     * 活动消息详情
     *newsId:1
     */
    public static final String ACTIMESSAGEINFO = basePUrl + "/app/Message/activityInfo";




    /**
     * 消息未读
     *categoryId:1
     */
    public static final String LOOKMESSAGEI = basePUrl + "/app/Message/messageIslook";


    /**
     * 添加购物车
     * colorId
     * goodsId
     * select
     * sizeId
     * total
     */
    public static final String ADDCAR = basePUrl + "/app/cart/addCart";


    /**
     * 我的信息
     *
     */
    public static final String MINEMESSAGE = basePUrl + "/app/Member/getMemberBase";



    /**
     * 待处理订单数量
     *
     */
    public static final String ORDERNUM = basePUrl + "/app/Member/getMemberBase";


    /**
     * 修改个人信息
     *memberId
     */
    public static final String CHANGPERSONAL = basePUrl + "/app/Member/changeMessage";


    /**
     * 商品收藏
     *goodsId： 1
     */
    public static final String COLLECTGOODS = basePUrl + "/app/Member/favoriteGoods";


    /**
     * 店铺收藏
     *
     */
    public static final String COLLECTSHOP = basePUrl + "/app/Member/favoriteStore";


    /**
     * 购物车列表
     *
     */
    public static final String CARTLIST = basePUrl + "/app/cart/cartList";


    /**
     * 修改购物车数量
     *id   memberId  total   select
     */
    public static final String CHANGENUM = basePUrl + "/app/cart/updateTotal";


    /**
     * 修改购物车特征值
     * id  colorId   sizeId    select    memberId
     */
    public static final String CHANGESIZE = basePUrl + "/app/cart/updateOption";


    /**
     * 删除购物车数据
     * ids	string	是	id(多个用逗号隔开)
     */
    public static final String DELCART = basePUrl + "/app/Cart/remove";


    /**
     * 下单详情
     * cartId:  56,58,60       memberId:
     */
    public static final String ORDERMAIN = basePUrl + "/app/order/orderMain";


    /**
     * 分享视频
     *
     */
    public static final String SHAREVIDEO = basePUrl + "/app/share/video?vid=";


    /**
     * 分享商品
     *
     */
    public static final String SHAREGOODS = basePUrl + "/app/Share/goods?gid=";


    /**
     * 购物车下单主体
     * cartId  memberId addressId total
     */
    public static final String CARTADDORDER = basePUrl + "/app/cart/orderMain";

    /**
     * 购车订单
     * orderPrice
     *goodsId
     * colorId
     * sizeId
     * addressId
     * memberId
     */
    public static final String ORDERCREATE = basePUrl + "/app/order/orderCreate";


    /**
     * 购车订单
     * addressId
     *goodsId
     * colorId
     * sizeId
     * total
     * address 地址
     */
    public static final String ADDORDERCART = basePUrl + "/app/cart/orderCreate";


    /**
     * 计算支付倒计时
     * payLeftTime	string	是	当前秒
     */
    public static final String ORDERPAYTIME = basePUrl + "/app/order/countdown";



    /**
     * 微信是否绑定
     * unionId：	是 	string	微信id
     */
    public static final String GETWXPBOND = basePUrl + "/app/Login/bindingMobile";


    /**
     * 微信登录
     *  mobile:
     areaCode:86
     unionId:
     code:989
     */
    public static final String GETWXPHONE = basePUrl + "/app/Login/wechatLogin";


    /**
     * 微信注册绑定密码
     *  openId   password  mobile  areaCode
     */
    public static final String GETWXPASS = basePUrl + "/app/Login/wechatSetPassword";


    /**
     * 获取微信授权
     * appid：
     secret:
     code:
     grant_type：
     */
    public static final String GETWXCODE = "https://api.weixin.qq.com/sns/oauth2/access_token";



    /**
     * 微信刷新凭证
     * appid：
     grant_type：
     refresh_token：
     */
    public static final String GETWXRECODE = "https://api.weixin.qq.com/sns/oauth2/refresh_token";


    /**
     * 微信个人信息
     * access_token：
     openid：
     */
    public static final String GETWXINFO = "https://api.weixin.qq.com/sns/userinfo";


    /**
     * 我的订单
     *
     */
    public static final String ORDERLIST = basePUrl + "/app/Order/orderList";


    /**
     * 获取订单详情
     *
     */
    public static final String ORDERDETAIL = basePUrl + "/app/order/orderInfo";


    /**
     * 支付
     *  orderId  memberId
     */
    public static final String PAY = basePUrl + "/app/Order/orderPay";


    /**
     * 删除订单
     *  orderId
     */
    public static final String DELORDER = basePUrl + "/app/Order/delOrder";


    /**
     * 取消订单
     *  orderId
     */
    public static final String CANCELORDER = basePUrl + "/app/Order/cancelOrder";

    /**
     * 取消订单(秒杀)
     *  orderId
     */
    public static final String CANCELORDER1 = basePUrl + "/app/Order/cancelOrder";



    /**
     * 确认收货
     *  orderId    memberId
     */
    public static final String ORDERSURE = basePUrl + "/app/Order/confirmReceipt";




    /**
     * 评论列表
     *  memberId
     */
    public static final String COMMENTLIST = basePUrl + "/app/Order/commentList";

    /**
     * 评论详情
     *  commentIds
     */
    public static final String COMMENTINFO = basePUrl + "/app/Order/commentInfo";

    /**
     * 添加评论
     *  orderIds
     */
    public static final String COMMENTADD = basePUrl + "/app/Order/addComment";


    /**
     * 评论删除
     *  goodsId   commentIds    sizeId
     */
    public static final String COMMENTDELETE = basePUrl + "/app/Order/delComment";


    /**
     * 支付完成订单消息
     *  type   memberId
     */
    public static final String ORDERMESSAGEINFO = basePUrl + "/app/message/orderMessageList";




    /**
     * 获取系统消息
     *  type   page
     */
    public static final String NOTICMESSAGEI = basePUrl + "/app/message/systemList";

    /**
     * 获取系统消息查看状态
     *  categoryId   page
     */
    public static final String LOOKINGNOTICMESSAGEI = basePUrl + "/app/message/systemMessageIslook";



    /**
     * 获取活动消息查看状态
     *  activityId
     */
    public static final String LOOKINGACTMESSAGEI = basePUrl + "/app/message/activityMessageIslook";


    /**
     * 标为全部已读
     *  memberId
     */
    public static final String LOOKINMESSAGEALL = basePUrl + "/app/message/allRead";


    /**
     * 换货
     *  memberIds  orderProductId  reasonTitle  reasonContent addressId
     */
    public static final String CHANGE = basePUrl + "/app/order/exchangeGoods";


    /**
     * 退货列表
     *  orderProductId  memberId
     */
    public static final String CHANGEORDER = basePUrl + "/app/order/returnGoodsList";

    /**
     * 修改送货地址
     *  orderId, addressId, memberId, type
     */
    public static final String CHANGEADDRESS = basePUrl + "/app/order/changeAddress";


    /**
     * 换货详情
     *  orderProductId
     */
    public static final String CHANGEORDERLIST = basePUrl + "/app/order/exchangeGoodsInfo";


    /**
     * 换货撤销
     *  orderProductId
     */
    public static final String CHEXIAO = basePUrl + "/app/order/revokeExchangeGoods";


    /**
     * 退货撤销
     *  orderProductId
     */
    public static final String CHEXIAO1 = basePUrl + "/app/order/revokeReturnGoods";

    /**
     * 退货
     *  orderProductId
     */
    public static final String RETURN = basePUrl + "/app/order/returnGoods";


    /**
     * 退货详情
     *  orderProductId
     */
    public static final String RETURNORDERLIST = basePUrl + "/app/order/returnGoodsInfo";

    /**
     * 获取退货款, 商品换货ID orderId
     */
    public static final String RETURNPRICE = basePUrl + "/app/order/returnGoodsPrice";


    /**
     * 物流
     *  orderProductId
     */
    public static final String TRACKING = basePUrl + "/app/order/tracking";

    /**
     * 获取热播视频
     * page
     */
    public static final String VIDEO_LIST_URL = basePUrl + "/app/Video/getVideoList";


    /**
     * 获取消息未读和视频收藏
     * - 获取消息未读和视频收藏
     * memberId
     */
    public static final String MESSAGENUM = basePUrl + "/app/message/messageNum";


    /**
     * 查看视频是否收藏
     * - 查看视频是否收藏
     * videoId
     */
    public static final String VIDEOISF = basePUrl + "/app/Video/isfavorite";


    /**
     * 视频收藏
     * - 视频收藏
     * videoIds
     */
    public static final String VIDEOCOLLECT = basePUrl + "/app/video/toFavorite";


    /**
     * 视频收藏列表
     * - 视频收藏列表
     */
    public static final String VIDEOCOLLECTLIST = basePUrl + "/app/video/favoriteVideo";


    /**
     * 获取商品信息
     * videoId  select
     */
    public static final String VIDEOGOODS = basePUrl + "/app/Video/getVideoGoods";

    /**
     * 获取视频分类
     * - 获取视频分类
     */
    public static final String VIDEOTYPE = basePUrl + "/app/Video/getVideoType";

    /**
     * 分享数量添加
     * - 分享数量添加
     */
    public static final String SHARECOUNT = basePUrl + "/app/video/share";


    /**
     * 填写快递单号
     * orderId	是	string	订单ID
     companyName	是	string	快递公司名称
     serialNumber	是	string	快递单号
     * type	是	string	0实物  1虚拟
     */
    public static final String TRACKINGADD = basePUrl + "/app/order/exchangeGoodsNo";

    /**
     * 填写快递单号
     * orderId	是	string	订单ID
     companyName	是	string	快递公司名称
     serialNumber	是	string	快递单号
     * type	是	string	0实物  1虚拟
     */
    public static final String TRACKINGADD1 = basePUrl + "/app/order/returnGoodsNo";

    /**
     * 免费购订单
     */
    public static final String FREEBUYPAY = basePUrl + "/app/orderfree/orderpay";
    /**
     * The free-buy constants below all share the "/app/orderfree/" prefix, so a change to that
     * route on the server means changing every one of them.
     */
    public static final String FREEBUYSURE = basePUrl + "/app/orderfree/confirm";
    public static final String FREEBUYDETAIL = basePUrl + "/app/orderfree/orderInfo";
    public static final String FREEBUYDS = basePUrl + "/app/orderfree/orderHall";



    /**
     * Path segments are case sensitive on many servers, so mixed forms such as
     * "orderfree/orderpay" and "orderfree/orderCreate" must match the server exactly as written.
     */
    public static final String FREEBUYBRAND = basePUrl + "/app/orderfree/getTypeList";
    public static final String FREEBUYLIST = basePUrl + "/app/orderfree/orderList";


    /**
     * Free-buy deletion path; like the others it has no parameter notes here.
     */
    public static final String FREEBUYDELETE = basePUrl + "/app/orderfree/orderdel";

    /**
     * Creates a free-buy order; the ordinary order and cart order routes are separate constants.
     */
    public static final String FREEBUYADD = basePUrl + "/app/orderfree/orderCreate";

    /**
     * 物流
     */
    public static final String LOGIST = basePUrl + "/app/track/wuliu";

    /**
     * 尺码分类和尺码列表
     */
    public static final String SIZEEX = basePUrl + "/app/goods/getSizeCategoryList";
    /**
     * Used alongside SIZEEX; the size categories and the sizes within them come from two separate
     * requests.
     */
    public static final String SIZELIST = basePUrl + "/app/goods/getSizeList";




    /**
     * 下载APK
     */
    public static final String DOWNLOADAPK = basePUrl + "/apk/RM.apk";

}
