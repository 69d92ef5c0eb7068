package com.soltelor.looking.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.soltelor.looking.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uc.d_2;

/**
 * Hosts a DecoratedBarcodeView and passes each lifecycle event to capture, which does the scanning
 * work.
 */
public class ScanQRCodeActivity extends AppCompatActivity {
    public d_2 capture;
    public DecoratedBarcodeView bv_barcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        bv_barcode = (DecoratedBarcodeView) findViewById(R.id.bv_barcode);

        capture = new d_2(this,bv_barcode);
        // Capture is given the intent and saved state before b() is called.
        capture.a(getIntent(),savedInstanceState);
        capture.b();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.a(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.g();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.e();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.f();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view handles keys first; unhandled keys fall back to the default.
        return bv_barcode.onKeyDown(keyCode,event) || super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are passed on to capture, which handles them itself.
        capture.a(requestCode,permissions,grantResults);
    }
}
