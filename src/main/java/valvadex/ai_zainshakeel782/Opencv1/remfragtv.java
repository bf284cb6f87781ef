package valvadex.ai_zainshakeel782.Opencv1;

import androidx.appcompat.app.AppCompatActivity;

public class remfragtv extends AppCompatActivity {
}
