/*
 * Shows a grid of mini games and tools and opens the chosen one on tap. The url and title arrays
 * run in parallel: the grid position indexes both, titles fill the cells, and the url entry picks
 * the target. A web address opens the in-app web activity, a marker string opens its own activity,
 * and any other name becomes a local asset page. Each tap may first load an interstitial ad, and
 * it is refused with a toast when the proxy check returns true. The root view is inflated once and
 * reused on later onCreateView calls.
 */
package com.app.xsxpjx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mylibrary.caige.music.CaigeActivity;
import com.app.xsxpjx.R;
import com.app.xsxpjx.activity.MyUtilWebActivity;
import com.app.xsxpjx.activity.SougoudoutuwebActivity;
import com.app.xsxpjx.activity.SuijiEnglishActivity;
import com.app.xsxpjx.activity.SuijiTextActivity;
import com.app.xsxpjx.activity.XinQingYuLuActivity;
import com.app.xsxpjx.activity.YitusoutuwebActivity;
import com.app.xsxpjx.apk.ApkActivity;
import com.app.xsxpjx.chat.MsgActivity;
import com.app.xsxpjx.toutiaoad.TTInsertAD;
import com.app.xsxpjx.utils.TimeControlUtils;

public class XiaoYouXiFragment extends Fragment implements View.OnClickListener  {
    /**
     * Targets indexed by grid position, in step with title. Each entry is a web address, a marker
     * string matched in onItemClick, or a folder name under url1. Both arrays hold 79 entries, so
     * adding or moving an entry here without the same change in title shifts every later label
     * against its target.
     */
    String url[]={
            "http://zgxq.sygjx.com/",
            "http://web.sygjx.com/tool/jrrb/?bb=98",
            "http://elsfk.sygjx.com/?bb=98",
            "http://wzq.sygjx.com/?bb=98",
            "https://u.ali213.net/games/runrabbit/index.html?game_code=585",
            "https://u.ali213.net/games/happyxiaoxiaoxiao/index.html?game_code=190",
            "https://u.ali213.net/games/multisquare/index.html?game_code=833",
            "https://fanyi.sogou.com/text?keyword=%E8%AE%A9%E6%97%B6%E5%85%89%E6%9C%89%E5%8A%9B%E9%87%8F&transfrom=auto&transto=en&model=general",
            "猜歌名游戏",
            "以图搜图",
            "心情语录",
            "斗图表情",
            "聊天机器人",


            "http://bbwyzz.sygjx.com/?bb=105",
            "http://zjyy.sygjx.com/?bb=105",
            "http://jyykc.sygjx.com/?bb=105",
            "http://web.sygjx.com/tool/gbkjq/#/",
            "https://u.ali213.net/games/erzhan/index.html?game_code=877",
            "https://www.zybang.com/static/question/m-calculator/m-calculator.html",
            "https://toolwa.com/magic-keyboard/",
            "http://bzy.sygjx.com/",
            "http://nmq.sygjx.com/",
            "https://www.8zt.cc/",
            "https://tool.musicbox.example/music/#/",
            "http://iring.diyring.cc/friendv2/YOUR_PARTNER_ID#/",
            "随机一句",
            "每日励志英语",

            "APK提取器",
            "https://hanyu.baidu.com/sentence/search?wd=%E6%96%B0%E5%B9%B4%E7%A5%9D%E7%A6%8F%E8%AF%AD&ret_type=blessing-multi",// 节日祝福语
            "0hh1",
            "2048",
            "baohuduixin",
            "daoshuri",
            "dianjita",
            "dianzimuyu",
            "doumao",

            "duobixiaoqiu",
            "ershisijieqi",
            "feijiduobizhangai",
            "fuhaodaquan",
            "gaitalou",
            "guichuzifushengcheng",
            "guoqiao",
            "hanshuhuitu",

            "heibaiqi",
            "heidongmoniqi",
            "jianfengchazhen",
            "jiaotongbiaozhi",
            "jiazigu",
            "jiehunjinianri",
            "jinniandeshijianjindu",
            "jintianchishenme",

            "jinzhizhuanhuan",
            "konglongkuaipao",
            "lishichaodai",
            "liutimoniqi",
            "logoshengcheng",
            "mofang",
            "qichebiaozhidaquan",
            "qiejimu",

            "qinqichenghujisuan",
            "secaiminganduceshi",
            "shijiegeguoshoudu",
            "shilijiance",
            "shitoujiandaobu",
            "shizhongdaquan",
            "shuzihuarongdao",
            "suijimimashengchengqi",

            "tanchishe",
            "wenbenchayibijiao",
            "xiangsuniao",
            "xuanzhuanliubianxing",
            "yanhuamoniqi",
            "yigedoubunengsi",
            "yuansuzhouqibiao",
            "zhipaijiyiyouxi",


            "zhitouzi",
            "zishutongji",
            "zuiqiangyanli",
    };
    /**
     * Labels shown in each grid cell and passed as the page title, so index i must describe
     * url[i]. The marker entries are identical in both arrays, which is why onItemClick can test
     * either array for them.
     */
    String title[]={
            "中国象棋",
            "今日热榜",
            "俄罗斯方块",
            "五子棋",
            "奔跑吧兔子",
            "开心消消乐",
            "多重方块来消",
            "搜狗翻译",
            "猜歌名游戏",
            "以图搜图",
            "心情语录",
            "斗图表情",
            "聊天机器人",


            "表白网页制作",
            "指尖音乐",
            "解压遥控车",
            "工兵扛军旗",
            "飞机大战",
            "智能计算器",
            "魔法键盘",
            "白噪音",
            "匿名墙",
            "毒鸡汤",
            "听歌",
            "铃声下载",
            "随机一句",
            "每日励志英语",


            "APK提取器",
            "节日祝福语",
            "0HH1",
            "2048",
            "保护核心",
            "倒数日",
            "电吉他",
            "电子木鱼",

            "逗猫",
            "躲避小球",
            "二十四节气",
            "飞机躲避障碍",
            "符号大全",
            "盖塔楼",
            "鬼畜字符生成器",
            "过桥",

            "函数图像绘制工具",
            "黑白棋",
            "黑洞模拟器",
            "见缝插针",
            "交通标志",
            "架子鼓",
            "结婚纪念日",
            "今年的时间进度",

            "今天吃啥",
            "进制转换",
            "恐龙快跑",
            "历史朝代",
            "流体模拟器",
            "Logo生成",
            "魔方",
            "汽车标志大全",

            "切积木",
            "亲戚称呼计算",
            "色彩敏感度测试",
            "世界各国首都",

            "视力检测",
            "石头剪刀布",
            "时钟大全",
            "数字华容道",
            "随机密码生成器",
            "贪吃蛇",
            "文本差异对比",
            "像素鸟",

            "旋转六边形",
            "烟花模拟器",
            "一个都不能死",
            "元素周期表",
            "纸牌记忆游戏",
            "掷骰子",
            "字数统计",
            "最强眼力",

    };
    /**
     * Cached root view, kept across onCreateView calls so the grid, adapter and click listener are
     * built only once.
     */
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the UI; later calls return the same view.
        if (view==null){
            view=inflater.inflate(R.layout.youxi_activity,container,false);
            initTitleUI();
        }
        return view;
    }
    /**
     * Draws one of ten values uniformly, so it returns 1 about one time in ten; onItemClick uses
     * that to load an ad on roughly 10% of taps.
     */
    public  int randNum() {
        //首先创建一个数组，数字很多可以用循环写入
        int[] shuzi = new int[]{1, 2, 3, 4, 5, 6,7,8,9,10 };
        // Math.random() lies in [0,1), so the index runs 0..9 and never reaches length.
        int randNum = (int) (Math.random() * shuzi.length);    //随机从数组中获取一个下标值
        return shuzi[randNum];
    }
    String url1="file:///android_asset/fonts/a/";
    private void initTitleUI(){
        TextView titleview=view.findViewById(R.id.tool_bar_title);
        view.findViewById(R.id.tool_tv_back).setVisibility(View.GONE);
        titleview.setText("小游戏/工具");

        GridView gridView=view.findViewById(R.id.gride);
        //构建适配器
        MyAdapter adapter = new MyAdapter();
        //为网格布局添加适配器
        gridView.setAdapter(adapter);
        //为网格布局添加条目点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ad load runs before the proxy check, so it can fire even when the tap is
                // then refused.
                if (randNum()==1){
                    TTInsertAD.loadInsertAD(getActivity());
                }
                boolean setWifi=TimeControlUtils.isSetWifiProxy(getActivity());//true设置代理过

                // When the check returns true nothing is launched; only the toast is shown.
                if (setWifi){
                    Toast.makeText(getActivity(),"当前网络异常！！",Toast.LENGTH_SHORT).show();
                }else {
                    // Tested first, so any entry containing "http" (https addresses included) goes
                    // to the web activity with its title before any marker check; a marker must
                    // therefore never contain that text.
                    if ( url[position].contains("http")){
                        Intent web=new Intent(getActivity(),MyUtilWebActivity.class);
                        web.putExtra("web",  url[position]);
                        web.putExtra("title", title[position]);
                        startActivity(web);
                    } else if(url[position].contains("猜歌名游戏")){
                        Intent web=new Intent(getActivity(),CaigeActivity.class);
                        startActivity(web);
                    } else if(title[position].contains("以图搜图")){
                        Intent web=new Intent(getActivity(),YitusoutuwebActivity.class);
                        startActivity(web);
                    }
                    else if(title[position].contains("心情语录")){
                        Intent web=new Intent(getActivity(),XinQingYuLuActivity.class);
                        startActivity(web);
                    }
                    else if(title[position].contains("斗图表情")){
                        Intent web=new Intent(getActivity(),SougoudoutuwebActivity.class);
                        startActivity(web);
                    }
                    else if(title[position].contains("聊天机器人")){
                        Intent web=new Intent(getActivity(),MsgActivity.class);
                        startActivity(web);
                    }
                    else if ( url[position].contains("随机一句")){
                        Intent web=new Intent(getActivity(),SuijiTextActivity.class);
                        startActivity(web);
                    }  else if ( url[position].contains("每日励志英语")){
                        Intent web=new Intent(getActivity(),SuijiEnglishActivity.class);
                        startActivity(web);
                    } else if ( url[position].contains("APK提取器")){
                        Intent web=new Intent(getActivity(),ApkActivity.class);
                        startActivity(web);
                    }else {
                        Intent web=new Intent(getActivity(),MyUtilWebActivity.class);
                        web.putExtra("web",url1+ url[position]+"/index.html");
                        web.putExtra("title", title[position]);
                        startActivity(web);
                    }
                }



            }

        });
    }

    @Override
    public void onClick(View v) {
        // Only a default case exists, so any view routed here is ignored.
        switch (v.getId()){

            default:break;}
    }
    //网格自定义适配器
    class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The cell count follows url, so title must be at least as long or getView would throw
            // for the extra positions.
            return url.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed values; the click listener works from position
            // alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoder viewHoder = null;
            // Recycles convertView: a new cell is inflated and its TextView cached in the tag only
            // when the grid has none to reuse.
            if (convertView == null) {
                viewHoder = new ViewHoder();
                convertView = getLayoutInflater().inflate(R.layout.layout_youxi, null);
                viewHoder.tv_item = convertView.findViewById(R.id.text);
                convertView.setTag(viewHoder);
            } else {
                viewHoder = (ViewHoder) convertView.getTag();
            }
            // Each cell shows the label at its own position, so the label and the target on tap
            // come from the same index.
            viewHoder.tv_item.setText(title[position]);
            return convertView;
        }
        class ViewHoder {
            public TextView tv_item;
        }
    }
}
