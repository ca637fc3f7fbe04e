package com.caldavio.watermelonbattery.constants

/**
 * Pages that AppNavigator can open: app pages match on [redirectUrl], web pages on [type].
 */
enum class PageType(val redirectUrl: String, val type: String = "native") {
    Main("main"),
    Home("home"),
    Task("task"),
    MINE("mine"),
    LOGIN("login"),
    SHARE("share"),
    MobileSpeed("mobile_speed"),
    MobileCool("mobile_cool"),
    SaveBattery("save_battery"),
    Checkin("checkin"),
    FragRecord("frag_record"),
    FragmentExchangeReward("frag_exchange"),
    InviteFriends("invite_friends"),
    WithdrawRecord("withdraw_record"),
    Settings("settings"),
    BindMoblilephone("bind_mobile"),
    CustomerService("customer_service"),
    UserFeedBack("user_feedback"),
    Href("", "href")
}
