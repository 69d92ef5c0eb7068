/*
 * Runs a barcode scanner screen by handing a DecoratedBarcodeView to a zxing CaptureManager, which
 * does the scanning and result handling. onCreate sets it up and starts decoding; the lifecycle,
 * saved-state and permission callbacks are forwarded to the manager so it can follow the
 * activity's state.
 */
package com.soltelor.looking.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.soltelor.looking.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.journeyapps.barcodescanner.CaptureManager;

public class ScanQRCodeActivity extends AppCompatActivity {
    public CaptureManager capture;
    public DecoratedBarcodeView bv_barcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        bv_barcode = (DecoratedBarcodeView) findViewById(R.id.bv_barcode);

        capture = new CaptureManager(this,bv_barcode);
        // Capture is given the intent and saved state before decode() is called.
        capture.initializeFromIntent(getIntent(),savedInstanceState);
        capture.decode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the manager's state into the same bundle that initializeFromIntent reads back on
        // recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first; only keys it does not consume go to the default
        // handling.
        return bv_barcode.onKeyDown(keyCode,event) || super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
