/*
 * Runs a chat screen with a robot: typed text is shown at once as type 1 and sent as an HTTP GET,
 * and the "content" field of each answer is appended as type 0. msgList starts with a greeting,
 * backs the adapter, and grows along both paths. After each addition the list scrolls to the last
 * item when it is not already showing it. The text still in the input box is written to a private
 * file named "data" when the activity is destroyed, and read back into the box on the next
 * onCreate.
 */
package com.app.xsxpjx.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.utilslib.utils.AsyncHttpClientUtils;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgActivity extends AppCompatActivity {
    /**
     * Holds every message in display order; the greeting is at index 0 because initMsgs adds it
     * before the adapter is built on this list.
     */
    private List<Msg> msgList = new ArrayList<>();
    private RecyclerView recyclerView;
    private EditText inputText;
    private Button send;
    private MsgAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set to the latest reply text in the response callback; sendMessage declares a local of the
     * same name and does not touch this field.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liaotian_layout);
        // Must run before the adapter is created a few lines below, so the greeting is the first
        // item it sees.
        initMsgs();
        // Only wires the toolbar views, so it can run before the input and list views are looked
        // up.
        iniUI();
        inputText = findViewById(R.id.input_text);
        send = findViewById(R.id.send_btn);
        recyclerView = findViewById(R.id.msg_recycle);
        adapter = new MsgAdapter(msgList);

       // Returns "" when no draft was saved, so the cursor goes to 0; with a saved draft "hi" it
       // goes to 2, after the text.
       String data= load();
        inputText.setText(data);
        //设置光标位置
        inputText.setSelection(data.length());
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        //设置点击虚拟按键
        inputText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // A key press delivers both a down and an up event, so checking ACTION_UP sends
                // once per Enter press.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏虚拟键盘
                    ((InputMethodManager) MsgActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    sendMessage();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false;
            }
        });
    }



    //发送数据
    private void sendMessage() {
        //获取输入的数据
        String content = inputText.getText().toString();
        //判断是否为空
        if (!TextUtils.isEmpty(content)) {
            //加载数据
            sendData(content);
            // sendData only starts the request; the reply is added later in its callback, while
            // this bubble is added right here.
            Msg msg = new Msg(inputText.getText().toString(), 1);
            //为adapter添加数据
            adapter.addItem(msg);
            //清空editText
            inputText.setText("");
            //判断是否显示到最后一行
            boolean isBottom = linearLayoutManager.findLastVisibleItemPosition() == (recyclerView.getAdapter().getItemCount() - 1);
            // Example: with 4 items the last index is 3; if the last visible position is 2,
            // isBottom is false and the list jumps to 3.
            if (!isBottom) {
                //自动滚动到底部
                linearLayoutManager.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            }
        } else {
            // Reached only for an empty box; text made only of spaces is not empty by
            // TextUtils.isEmpty and is sent.
            Toast.makeText(this, "不能发送空消息!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back closes the activity through finish(), and the toolbar title is fixed text.
     */
    private void iniUI() {
        findViewById(R.id.tool_tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = findViewById(R.id.tool_bar_title);
        title.setText("聊天机器人");
    }

    //请求聊天数据
    private void sendData(String r) {
        String msgParam;
        try {
            // Percent-encodes the text for the query string, so "a b" becomes "a+b"; if UTF-8 were
            // unsupported, the raw text is used.
            msgParam = URLEncoder.encode(r, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            msgParam = r;
        }
        AsyncHttpClientUtils.getInstance().get("http://api.qingyunke.com/api.php?key=free&appid=0&msg="+msgParam, new AsyncHttpResponseHandler() {
            /**
             * 请求成功
             */
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] res) {
                String tes = new String(res);
                // An empty body, a JSON parse error, a missing or empty "content" field and a
                // failed request all end in the same toast.
                if (!tes.isEmpty()) {
                    //解析json
                    try {
                        JSONObject jsonObject = new JSONObject(tes);
                        // getString throws when "content" is missing. That lands in the catch
                        // below, which shows the same toast as a failed request.
                        content = jsonObject.getString("content");
                        if (content != null && !content.isEmpty()) {
                            Msg msg = new Msg(content, 0);
                            // Added straight to msgList, which the adapter was built on, and then
                            // the whole list is redrawn with notifyDataSetChanged.
                            msgList.add(msg);
                            adapter.notifyDataSetChanged();
                            //判断是否显示到最后一行
                            boolean isBottom = linearLayoutManager.findLastVisibleItemPosition() == (recyclerView.getAdapter().getItemCount() - 1);
                            // Same scroll rule as in sendMessage, using the item count after the
                            // reply was added.
                            if (!isBottom) {
                                //自动滚动到底部
                                linearLayoutManager.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                            }

                        } else {
                            Toast.makeText(MsgActivity.this, "抱歉！机器人故障！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MsgActivity.this, "抱歉！机器人故障！", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(MsgActivity.this, "抱歉！机器人故障！", Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * 请求失败
             */
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] res, Throwable e) {
                Toast.makeText(MsgActivity.this, "抱歉！机器人故障！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initMsgs() {
        Msg msg = new Msg("你好!我是聊天机器人~", 0);
        msgList.add(msg);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves whatever is in the input box, an empty string included, which overwrites any
        // earlier draft.
        save(inputText.getText().toString());
        Log.d("MsgActivity","onDestroy");
    }

    /*
    持久化技术
    * */
    private void save(String inputText) {
        FileOutputStream out = null;
        BufferedWriter writer = null;
        try {
            // MODE_PRIVATE keeps the file in app-private storage and replaces its previous content
            // on each save.
            out = openFileOutput("data", Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.write(inputText);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    // Closing the writer flushes its buffer and also closes the underlying stream.
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //读取保存在本地数据
    private String load() {
        FileInputStream in = null;
        BufferedReader reader = null;
        StringBuilder content = new StringBuilder();
        try {
            in = openFileInput("data");
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            // readLine strips line endings, and the loop appends the lines back to back with no
            // separator.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Yields "" when the file is missing or cannot be read, because those exceptions are only
        // logged.
        return content.toString();

    }

}
