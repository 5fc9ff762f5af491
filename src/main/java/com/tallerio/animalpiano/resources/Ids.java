package com.tallerio.animalpiano.resources;

/**
 * View ids for the piano keys, containers and confirm buttons. Keys 1 to 9 are
 * consecutive numbers, and the same values are repeated in ViewIds, so both copies must change
 * together.
 */
public final class Ids {
    
    public static int piano_key_1 = 2131296266;
       public static int piano_key_2 = 2131296267;
       public static int piano_key_3 = 2131296268;
       public static int piano_key_4 = 2131296269;
       public static int piano_key_5 = 2131296270;
       public static int piano_key_6 = 2131296271;
       public static int piano_key_7 = 2131296272;
       public static int piano_key_8 = 2131296273;
       public static int piano_key_9 = 2131296274;
       
       public static int instruments_container = 2131296264;
       public static int song_container = 2131296263;
       public static int instrument_icon = 2131296262;
       public static int confirm_star_btn = 2131296256; 
       public static int confirm_plus_btn = 2131296257; 
       public static int confirm_circle_btn = 2131296258; 
       public static int confirm_square_btn = 2131296259; 
       public static int confirm_hexagon_btn = 2131296260; 
       public static int confirm_triangle_btn = 2131296261;
       public static int piano_container = 2131296265;
       public static int song_icon = 2131296275;
       public static int unlock_content = 2131296276;       
       public static int buy_full_version = 2131296277;
   }
