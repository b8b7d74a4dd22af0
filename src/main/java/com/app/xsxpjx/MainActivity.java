/*
 * Home screen with three buttons: one opens StarActivity with a title and a text-source URL as
 * extras, and the other two swap a fragment into R.id.fragment_container.
 */
package com.app.xsxpjx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.xsxpjx.activity.StarActivity;
import com.app.xsxpjx.fragment.Android360HPFragment;
import com.app.xsxpjx.fragment.XiaoYouXiFragment;

/**
 * 主页: 相声小品, 横屏壁纸, 小游戏/工具.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_xiangsheng).setOnClickListener(this);
        findViewById(R.id.btn_bizhi).setOnClickListener(this);
        findViewById(R.id.btn_youxi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xiangsheng:
                Intent intent = new Intent(this, StarActivity.class);
                intent.putExtra("title", "相声小品");
                intent.putExtra("url", "http://content.example/xiangsheng.txt");
                startActivity(intent);
                break;
            case R.id.btn_bizhi:
                showFragment(new Android360HPFragment());
                break;
            case R.id.btn_youxi:
                showFragment(new XiaoYouXiFragment());
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment is in the container, and without addToBackStack the back
        // key leaves the activity instead of returning to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
