package app.premium.ui;

import androidx.appcompat.app.AppCompatActivity;

public class PremiumActivity extends AppCompatActivity {
}
