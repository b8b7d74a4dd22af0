/*
 * A song-guessing game screen: it plays the current stage's audio and checks a typed answer
 * against that stage's song name in Const.SONGS_INFO. Stage and coins are read once in onCreate
 * from a private file as "stage:coins". They are written back after every change, so progress
 * survives restarts. showStage resets the hint count and the input, then either shows the finished
 * state or starts playback, while onClick handles answers, replays and paid hints. One MediaPlayer
 * is reused across stages and released in onDestroy.
 */
package com.app.mylibrary.caige.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.app.xsxpjx.utils.ToolBarUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * 猜歌名游戏: listen to the song of the stage and type its name. The stage and the coins are kept
 * in Const.FILE_NAME_DATA.
 */
public class CaigeActivity extends AppCompatActivity implements View.OnClickListener {
    //答对奖励的金币
    public static final int REWARD_COINS = 30;
    //提示一个字花费的金币
    public static final int TIP_COINS = 90;

    /**
     * Zero-based index into Const.SONGS_INFO; a value equal to or past its length means every
     * stage is cleared.
     */
    private int mStage;
    private int mCoins;
    //当前关已提示的字数
    private int mTips;
    /**
     * Created on the first playSong call and reset rather than recreated for each later song.
     */
    private MediaPlayer mPlayer;
    private TextView tv_stage, tv_coins, tv_tip;
    private EditText et_answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caige);
        iniUI();
        String[] datas = loadData();
        // loadData returns the saved pair or the defaults, read by the Const index positions; the
        // line must hold two integer fields, otherwise parseInt or the array index throws here.
        mStage = Integer.parseInt(datas[Const.INDEX_LOAD_DATA_STAGE]);
        mCoins = Integer.parseInt(datas[Const.INDEX_LOAD_DATA_COINS]);
        showStage();
    }

    private void iniUI() {
        ToolBarUtil.iniTitle(this, "猜歌名游戏");
        findViewById(R.id.btn_play).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_tip).setOnClickListener(this);
        tv_stage = findViewById(R.id.tv_stage);
        tv_coins = findViewById(R.id.tv_coins);
        tv_tip = findViewById(R.id.tv_tip);
        et_answer = findViewById(R.id.et_answer);
    }

    private boolean isPassed() {
        // Example: with five songs, mStage 5 makes this true, and callers then skip every lookup
        // indexed by stage.
        return mStage >= Const.SONGS_INFO.length;
    }

    private void showStage() {
        tv_coins.setText("金币：" + mCoins);
        // Hints are counted per stage, so they restart at zero whenever a stage is shown,
        // including after a correct answer.
        mTips = 0;
        tv_tip.setText("");
        et_answer.setText("");
        // The cleared state must return before playSong, which would index SONGS_INFO past its
        // end.
        if (isPassed()) {
            tv_stage.setText("通关");
            tv_tip.setText("恭喜通关！所有歌名都猜对了~");
            return;
        }
        // Stages are shown one-based: mStage 0 reads as 第1关.
        tv_stage.setText("第" + (mStage + 1) + "关");
        playSong();
    }

    //播放本关歌曲: assets里的mp3或网络地址
    private void playSong() {
        // A name starting with "http" is streamed from the network; anything else is opened as an
        // asset.
        String file = Const.SONGS_INFO[mStage][Const.INDEX_FILE_NAME];
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            } else {
                // reset returns a used player to its idle state so setDataSource can be called
                // again; replaying the same stage goes through here too.
                mPlayer.reset();
            }
            if (file.startsWith("http")) {
                mPlayer.setDataSource(file);
            } else {
                AssetFileDescriptor fd = getAssets().openFd(file);
                // Assets can sit inside the APK, so the offset and length pick this song's bytes
                // out of the shared descriptor.
                mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            }
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Preparation runs asynchronously and playback starts only in the listener above, so
            // buffering a network stream does not block the UI thread.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "歌曲加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play:
                if (!isPassed()) {
                    playSong();
                }
                break;
            case R.id.btn_ok:
                // The comparison is exact after trimming, so inner spacing and letter case must
                // match the stored name.
                String answer = et_answer.getText().toString().trim();
                if (answer.isEmpty()) {
                    Toast.makeText(this, "请输入歌名", Toast.LENGTH_SHORT).show();
                } else if (!isPassed() && answer.equals(Const.SONGS_INFO[mStage][Const.INDEX_SONG_NAME])) {
                    // The reward and the new stage are saved before showStage moves on, so
                    // progress is kept even if the screen closes right after.
                    mCoins += REWARD_COINS;
                    mStage++;
                    saveData();
                    Toast.makeText(this, "恭喜答对！金币+" + REWARD_COINS, Toast.LENGTH_SHORT).show();
                    showStage();
                } else {
                    Toast.makeText(this, "答错了，再听听吧", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_tip:
                if (isPassed()) {
                    return;
                }
                String name = Const.SONGS_INFO[mStage][Const.INDEX_SONG_NAME];
                // Each hint reveals one more leading character: a 4-character name allows 4 hints,
                // and a fifth tap is refused here.
                if (mTips >= name.length()) {
                    Toast.makeText(this, "已经提示完了", Toast.LENGTH_SHORT).show();
                } else if (mCoins < TIP_COINS) {
                    Toast.makeText(this, "金币不足", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: with 100 coins a hint leaves 10, and the next hint is refused
                    // because 10 is below 90.
                    mCoins -= TIP_COINS;
                    mTips++;
                    saveData();
                    tv_coins.setText("金币：" + mCoins);
                    tv_tip.setText("提示：" + name.substring(0, mTips));
                }
                break;
        }
    }

    //读取关卡和金币，按位置取值
    private String[] loadData() {
        // First-run defaults: stage 0 and Const.TOTAL_COINS.
        String[] datas = {"0", String.valueOf(Const.TOTAL_COINS)};
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(openFileInput(Const.FILE_NAME_DATA)));
            String line = reader.readLine();
            reader.close();
            if (line != null) {
                // The stored line has the form "stage:coins", as written by saveData.
                datas = line.split(":");
            }
        } catch (IOException e) {
            //第一次进入游戏
        }
        return datas;
    }

    private void saveData() {
        // loadData reads by the Const indexes, while the write below joins index 0 and then index
        // 1, so both sides must agree on that order.
        String[] datas = new String[2];
        datas[Const.INDEX_LOAD_DATA_STAGE] = String.valueOf(mStage);
        datas[Const.INDEX_LOAD_DATA_COINS] = String.valueOf(mCoins);
        try {
            // MODE_PRIVATE replaces the whole file, so each save rewrites the single line.
            OutputStream out = openFileOutput(Const.FILE_NAME_DATA, Context.MODE_PRIVATE);
            out.write((datas[0] + ":" + datas[1]).getBytes());
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }
}
