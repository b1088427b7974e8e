/*
 * Shows the entry layout and starts FirstActivity on a tap of the enter button. It does not finish
 * itself, so it stays on the back stack under FirstActivity.
 */
package com.lanbetec.Zilivideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetec.Zilivideo.R;

public class EnterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);

        findViewById(R.id.enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EnterActivity.this, FirstActivity.class);
                startActivity(intent);
            }
        });
    }
}
