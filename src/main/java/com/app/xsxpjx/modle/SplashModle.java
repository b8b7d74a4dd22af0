/*
 * Holds one process-wide set of ad and launch-screen settings as strings: on/off flags, ad slot
 * identifiers, addresses, frequency numbers and manufacturer lists. getSplashModle lazily creates
 * the single instance, and every other method is a plain getter or setter on it, so a value
 * written through any setter is what every later getter returns. Fields start from built-in
 * defaults, so readers get usable values before any setter runs. The exception is the integer list
 * arr, which stays null until setArr is called. Nothing here parses, validates or persists a
 * value.
 */
package com.app.xsxpjx.modle;

import java.util.List;

public class SplashModle {
    /**
     * The shared instance, null until getSplashModle first runs; being static, every reader going
     * through getSplashModle sees the same field values.
     */
    private static SplashModle user;
    /**
     * Has no default, unlike every other field, so it reads as null until setArr stores a list.
     */
    private List<Integer> arr;

    //开关
    private String openall = "0";
    /**
     * The flags are strings defaulting to "0" and are never parsed here, so whatever text a setter
     * receives is exactly what the getter hands back.
     */
    private String openaddm = "0";
    private String openadbb = "0";
    private String openadurl = "0";

    //穿山甲广告ID
    private String csjappid = "YOUR_CSJ_APP_ID";
    /**
     * These identifier defaults are fixed text kept until a setter overwrites them; no format
     * check is made on either read or write.
     */
    private String csjbannerid = "YOUR_CSJ_BANNER_ID";
    private String csjbanneridp = "YOUR_CSJ_BANNER_ID_P";
    private String csjinterid = "YOUR_CSJ_INTER_ID";
    private String csjinteridkp = "YOUR_CSJ_INTER_ID_KP";


    //腾讯广告ID
    private String appid = "YOUR_APP_ID";
    /**
     * A second group of identifiers, stored independently of the group above, so replacing one
     * group leaves the other untouched.
     */
    private String bannerid = "YOUR_BANNER_ID";
    private String splashid = "YOUR_SPLASH_ID";
    private String interid = "YOUR_INTER_ID";
    private String nativedtkp = "YOUR_NATIVE_ID";
    private String nativedtnr = "YOUR_NATIVE_ID";
    private String nativestxw = "YOUR_NATIVE_STXW_ID";

    /**
     * The Q-suffixed fields mirror the unsuffixed group field for field, with the same defaults,
     * but are separate variables that must be set through their own setters.
     */
    private String appidQ = "YOUR_APP_ID";
    private String banneridQ = "YOUR_BANNER_ID";
    private String splashidQ = "YOUR_SPLASH_ID";
    private String interidQ = "YOUR_INTER_ID";
    private String nativedtkpQ = "YOUR_NATIVE_ID";
    private String nativedtnrQ = "YOUR_NATIVE_ID";
    private String nativestxwQ = "YOUR_NATIVE_STXW_ID";
    /**
     * Further flags that also default to "0" and are stored as plain text.
     */
    private String opena = "0";
    private String openb = "0";
    private String openc = "0";
    private String opend = "0";
    private String opene = "0";
    private String openf = "0";
    private String openi = "0";
    //地址
    private String adurldm = "http://config.example/home.json";
    /**
     * Addresses are kept as text only; nothing here checks that a value set later is a well-formed
     * URL.
     */
    private String adurlbb = "http://app.dict.baidu.com/dictapp/game/game5";
    private String adurl = "http://app.dict.baidu.com/dictapp/game/game5";
    private String gzhurl = "http://config.example/home.json";
    //广告
    private String downad = "close"; //下载开关
    /**
     * Both frequency values are numbers held as strings, so a reader must parse them, and a
     * non-numeric value passed to the setter would only fail at that reader.
     */
    private String interidnum = "10"; //插屏频率控制
    private String nativeadnum = "2"; //原生广告频率控制
    /**
     * Manufacturer lists are lowercase names joined by commas with no spaces, so splitting on ","
     * yields clean entries with no trimming needed.
     */
    private String marketgood = "meizu,samsung,google,nubia"; //应用市场评分
    /**
     * This list and the next two start out identical but are separate strings; changing one
     * through its setter does not affect the others.
     */
    private String closenativead = "xiaomi,redmi,vivo,oppo,realme,oneplus,huawei,honor,meizu,samsung,google,nubia,zte,nokia,htc,lg,moto,coolpad,sony";//留屏关闭原生广告制造商
    private String closebannerad = "xiaomi,redmi,vivo,oppo,realme,oneplus,huawei,honor,meizu,samsung,google,nubia,zte,nokia,htc,lg,moto,coolpad,sony";//留屏关闭横幅广告制造商
    private String splautorun = "xiaomi,redmi,vivo,oppo,realme,oneplus,huawei,honor,meizu,samsung,google,nubia,zte,nokia,htc,lg,moto,coolpad,sony"; //开屏开启自启动弹窗制造商
    /**
     * The two launch-screen lists default to shorter lists whose names all also appear in the
     * longer lists above.
     */
    private String closespashad = "google,nubia,zte,nokia,htc,lg,moto,coolpad,sony";//开屏广告关闭制造商
    private String closespashnativead = "xiaomi,redmi,google,nubia,zte,nokia,htc,lg,moto,coolpad,sony";//开屏原生广告关闭制造商
    /**
     * Mixes a numeric first entry with names in one comma-separated string, so a reader splitting
     * it must handle both kinds of entry.
     */
    private String version = "65,honor,huawei";

    /**
     * A twelve-digit number kept as a string; parsing it needs a long, because it exceeds the int
     * range.
     */
    private String timectl = "120000000000";

    /**
     * Space-separated with a leading space, unlike the comma lists above; splitting it with
     * split(" ") gives an empty string as the first element, then the names.
     */
    private String opencity =" hongkong beijing shanghai tianjin chongqing heilongjiang jilinliaoning neimenggu xinjiang gansu qinghai shanxi ningxia henan hebei shangdong shanxi anhui hubei hunan jiangxisichuan yunnan guangxi guangdong xizang zhejiang hainan fujian";
    /**
     * Lazy creation: the first call finds user null and builds the object, and every later call
     * returns that same object, so values written through setters persist for the process.
     */
    public static SplashModle getSplashModle() {

        if (user == null) {
            user = new SplashModle();
        }
        return user;
    }

    public String getOpencity() {
        return opencity;
    }

    /**
     * Replaces the whole string rather than adding to it, so a caller wanting to extend the list
     * must pass the full text.
     */
    public void setOpencity(String city) {
        this.opencity = city;
    }

    /**
     * getTimectl returns the stored string unchanged, with no conversion.
     */
    public String getTimectl() {
        return timectl;
    }

    public void setTimectl(String timectl) {
        this.timectl = timectl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getClosespashad() {
        return closespashad;
    }

    public void setClosespashad(String closespashad) {
        this.closespashad = closespashad;
    }

    public String getClosespashnativead() {
        return closespashnativead;
    }

    /**
     * The parameter name is shorter than the field's, but it still writes closespashnativead.
     */
    public void setClosespashnativead(String closespashnative) {
        this.closespashnativead = closespashnative;
    }

    public String getSplautorun() {
        return splautorun;
    }

    public void setSplautorun(String splautorun) {
        this.splautorun = splautorun;
    }

    public String getClosenativead() {
        return closenativead;
    }

    public void setClosenativead(String closenativead) {
        this.closenativead = closenativead;
    }

    public String getClosebannerad() {
        return closebannerad;
    }

    public void setClosebannerad(String closebannerad) {
        this.closebannerad = closebannerad;
    }

    public String getInteridnum() {
        return interidnum;
    }

    public void setInteridnum(String interidnum) {
        this.interidnum = interidnum;
    }

    public String getNativeadnum() {
        return nativeadnum;
    }

    public void setNativeadnum(String nativeadnum) {
        this.nativeadnum = nativeadnum;
    }

    public String getMarketgood() {
        return marketgood;
    }

    public void setMarketgood(String marketgood) {
        this.marketgood = marketgood;
    }

    /**
     * These two accessors read and write the field downad, whose default is "close" rather than
     * the "0" used by the other flags.
     */
    public String getOpenDownad() {
        return downad;
    }

    public void setOpenDownad(String openDownad) {
        this.downad = openDownad;
    }

    public String getOpenall() {
        return openall;
    }

    public void setOpenall(String openall) {
        this.openall = openall;
    }

    public String getOpenaddm() {
        return openaddm;
    }

    public void setOpenaddm(String openaddm) {
        this.openaddm = openaddm;
    }

    public String getOpenadbb() {
        return openadbb;
    }

    public void setOpenadbb(String openadbb) {
        this.openadbb = openadbb;
    }

    public String getOpenadurl() {
        return openadurl;
    }

    public void setOpenadurl(String openadurl) {
        this.openadurl = openadurl;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getBannerid() {
        return bannerid;
    }

    public void setBannerid(String bannerid) {
        this.bannerid = bannerid;
    }

    public String getSplashid() {
        return splashid;
    }

    public void setSplashid(String splashid) {
        this.splashid = splashid;
    }

    public String getInterid() {
        return interid;
    }

    public void setInterid(String interid) {
        this.interid = interid;
    }

    public String getNativedtkp() {
        return nativedtkp;
    }

    public void setNativedtkp(String nativedtkp) {
        this.nativedtkp = nativedtkp;
    }

    public String getNativedtnr() {
        return nativedtnr;
    }

    public void setNativedtnr(String nativedtnr) {
        this.nativedtnr = nativedtnr;
    }

    public String getNativestxw() {
        return nativestxw;
    }

    public void setNativestxw(String nativestxw) {
        this.nativestxw = nativestxw;
    }

    public String getAppidQ() {
        return appidQ;
    }

    /**
     * The Q setters take unsuffixed parameter names but write only the Q field, leaving the
     * unsuffixed counterpart unchanged.
     */
    public void setAppidQ(String appid) {
        this.appidQ = appid;
    }

    public String getBanneridQ() {
        return banneridQ;
    }

    public void setBanneridQ(String bannerid) {
        this.banneridQ = bannerid;
    }

    public String getSplashidQ() {
        return splashidQ;
    }

    public void setSplashidQ(String splashid) {
        this.splashidQ = splashid;
    }

    public String getInteridQ() {
        return interidQ;
    }

    public void setInteridQ(String interid) {
        this.interidQ = interid;
    }

    public String getNativedtkpQ() {
        return nativedtkpQ;
    }

    public void setNativedtkpQ(String nativedtkp) {
        this.nativedtkpQ = nativedtkp;
    }

    public String getNativedtnrQ() {
        return nativedtnrQ;
    }

    public void setNativedtnrQ(String nativedtnr) {
        this.nativedtnrQ = nativedtnr;
    }

    public String getNativestxwQ() {
        return nativestxwQ;
    }

    public void setNativestxwQ(String nativestxw) {
        this.nativestxwQ = nativestxw;
    }

    public String getOpena() {
        return opena;
    }

    public void setOpena(String opena) {
        this.opena = opena;
    }

    public String getOpenb() {
        return openb;
    }

    public void setOpenb(String openb) {
        this.openb = openb;
    }

    public String getOpenc() {
        return openc;
    }

    public void setOpenc(String openc) {
        this.openc = openc;
    }

    public String getOpend() {
        return opend;
    }

    public void setOpend(String opend) {
        this.opend = opend;
    }

    public String getOpene() {
        return opene;
    }

    public void setOpene(String opene) {
        this.opene = opene;
    }

    public String getOpenf() {
        return openf;
    }

    public void setOpenf(String openf) {
        this.openf = openf;
    }

    public String getOpeni() {
        return openi;
    }

    public void setOpeni(String openi) {
        this.openi = openi;
    }

    public String getAdurldm() {
        return adurldm;
    }

    public void setAdurldm(String adurldm) {
        this.adurldm = adurldm;
    }

    public String getAdurlbb() {
        return adurlbb;
    }

    public void setAdurlbb(String adurlbb) {
        this.adurlbb = adurlbb;
    }

    public String getAdurl() {
        return adurl;
    }

    public void setAdurl(String adurl) {
        this.adurl = adurl;
    }

    public String getGzhurl() {
        return gzhurl;
    }

    public void setGzhurl(String gzhurl) {
        this.gzhurl = gzhurl;
    }

    /**
     * Returns null until setArr has run, so callers must check before iterating.
     */
    public List<Integer> getArr() {
        return arr;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen through getArr.
     */
    public void setArr(List<Integer> arr) {
        this.arr = arr;
    }

    /**
     * These five setters and the five getters after them form pairs by field name.
     */
    public void setCsjappid(String csjappid) {
        this.csjappid = csjappid;
    }

    public void setCsjbannerid(String csjbannerid) {
        this.csjbannerid = csjbannerid;
    }

    public void setCsjbanneridp(String csjbanneridp) {
        this.csjbanneridp = csjbanneridp;
    }

    public void setCsjinterid(String csjinterid) {
        this.csjinterid = csjinterid;
    }

    public void setCsjinteridkp(String csjinteridkp) {
        this.csjinteridkp = csjinteridkp;
    }

    public String getCsjappid() {
        return csjappid;
    }

    public String getCsjbannerid() {
        return csjbannerid;
    }

    public String getCsjbanneridp() {
        return csjbanneridp;
    }

    public String getCsjinterid() {
        return csjinterid;
    }

    public String getCsjinteridkp() {
        return csjinteridkp;
    }
}
