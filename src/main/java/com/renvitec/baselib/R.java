package com.renvitec.baselib;

public final class R {
    /**
     * Animation resource IDs. Each value packs a package byte, a type byte and a 16-bit entry index,
     * so left_out 2130771997 is 0x7F01001D: package 0x7F, type 0x01, entry 0x1D.
     */
    public static final class anim {
        /**
         * These are compile-time constants, so Java copies the number into every class that reads it.
         * A changed value reaches callers only when they are recompiled.
         */
        public static final int left_out = 2130771997;
        public static final int leftout_enter = 2130771998;
        public static final int right_in = 2130772006;
        public static final int rightin_exit = 2130772007;
        public static final int slide_in_left = 2130772008;
        public static final int slide_in_right = 2130772009;
        public static final int slide_out_left = 2130772010;
        public static final int slide_out_right = 2130772011;

        /**
         * The class is private so it is never instantiated; it only carries static IDs.
         */
        private anim() {
        }
    }

    public static final class array {
        /**
         * Entry index 0 gives 0x7F030000, which is a valid ID; only the whole value 0 means no
         * resource.
         */
        public static final int dimmer_colors = 2130903040;

        private array() {
        }
    }

    /**
     * Attribute IDs, type byte 0x04. Each must equal the matching element of the R$styleable arrays,
     * which list these same numbers in ascending order.
     */
    public static final class attr {
        public static final int bottomLeftRadius = 2130968684;
        public static final int bottomRightRadius = 2130968686;
        public static final int dashGap = 2130968901;
        public static final int dashWidth = 2130968902;
        public static final int endColor = 2130968958;
        public static final int radius = 2130969411;
        public static final int rippleAmount = 2130969430;
        public static final int rippleColor = 2130969431;
        public static final int rippleDelay = 2130969432;
        public static final int rippleDuration = 2130969433;
        public static final int shapeAngle = 2130969454;
        public static final int shapeType = 2130969460;
        public static final int solidColor = 2130969479;
        public static final int startColor = 2130969497;
        public static final int strokeColor = 2130969513;
        public static final int strokeWith = 2130969515;
        public static final int textTouchColor = 2130969629;
        public static final int topLeftRadius = 2130969677;
        public static final int topRightRadius = 2130969678;

        private attr() {
        }
    }

    /**
     * Color resource IDs, type byte 0x06. The int is a lookup key, not a color value; resolve it
     * through Resources or ContextCompat.getColor.
     */
    public static final class color {
        public static final int colorAccent = 2131099695;
        public static final int colorPrimary = 2131099696;
        public static final int colorPrimaryDark = 2131099697;
        public static final int colorRipple = 2131099698;
        public static final int color_divide = 2131099699;
        public static final int color_item_text_color1 = 2131099700;
        public static final int color_item_text_color2 = 2131099701;
        public static final int color_item_text_color3 = 2131099702;
        public static final int color_item_text_color4 = 2131099703;
        public static final int color_item_text_color5 = 2131099704;
        public static final int color_main_bg = 2131099705;
        public static final int color_scene_card_bg = 2131099706;
        public static final int color_seekbar_thumb_bg = 2131099707;
        public static final int color_tab_item_checked = 2131099708;
        public static final int color_tab_item_normal = 2131099709;
        public static final int color_text_black = 2131099710;
        public static final int color_text_black30 = 2131099711;
        public static final int color_text_blue = 2131099712;
        public static final int color_text_blue2 = 2131099713;
        public static final int color_text_red = 2131099714;
        public static final int color_text_white = 2131099715;
        public static final int color_text_white20 = 2131099716;
        public static final int color_text_white30 = 2131099717;
        public static final int color_text_white40 = 2131099718;
        public static final int color_text_white50 = 2131099719;
        public static final int color_theme_bg = 2131099720;
        /**
         * IDs jump here from 2131099720 to 2131100255, so no color ID can be derived from another by
         * arithmetic.
         */
        public static final int selector_btn_text_color = 2131100255;
        public static final int selector_btn_text_color1 = 2131100256;
        /**
         * R$drawable has a field of the same name with a different ID, 2131230931. getColor needs this
         * one, and getDrawable needs that one.
         */
        public static final int selector_sync_model_video = 2131100257;
        public static final int selector_tab_tem_text_color = 2131100258;
        public static final int selector_tab_tem_text_color2 = 2131100259;
        public static final int stroke_color = 2131100260;

        private color() {
        }
    }

    /**
     * Dimension resource IDs, type byte 0x07: color_selector_text_size 2131165271 is 0x7F070057. The
     * number only names a dimension; the size is read from the resource table with getDimension or
     * getDimensionPixelSize.
     */
    public static final class dimen {
        /**
         * All fields are compile-time constants, so javac inlines each number into the classes that
         * use it. A changed value takes effect in a caller only after that caller is recompiled.
         */
        public static final int color_selector_text_size = 2131165271;
        public static final int color_wheel_shade = 2131165272;
        public static final int dialog_layout_height = 2131165330;
        public static final int dialog_width = 2131165331;
        public static final int disc_wheel_radius = 2131165334;
        public static final int disc_wheel_selector_stroke = 2131165335;
        public static final int disc_wheel_selector_width = 2131165336;
        public static final int disc_wheel_stroke = 2131165337;
        public static final int disc_wheel_width = 2131165338;
        /**
         * Fields are ordered by name as text, not by number: dp1, dp10, dp100, dp1000, dp101. The IDs
         * follow that text order, so dp199 is 2131165450 and dp2 is 2131165451.
         */
        public static final int dp1 = 2131165339;
        /**
         * The dp block has no gaps: dp1 is 2131165339 and dp999 is 2131166338. That is 1000
         * consecutive IDs for the 1000 names dp1 through dp1000.
         */
        public static final int dp10 = 2131165340;
        public static final int dp100 = 2131165341;
        /**
         * dp1000 sorts between dp100 and dp101 as text, which is why it sits here and not at the end
         * of the block.
         */
        public static final int dp1000 = 2131165342;
        public static final int dp101 = 2131165343;
        public static final int dp102 = 2131165344;
        public static final int dp103 = 2131165345;
        public static final int dp104 = 2131165346;
        public static final int dp105 = 2131165347;
        public static final int dp106 = 2131165348;
        public static final int dp107 = 2131165349;
        public static final int dp108 = 2131165350;
        public static final int dp109 = 2131165351;
        public static final int dp11 = 2131165352;
        public static final int dp110 = 2131165353;
        public static final int dp111 = 2131165354;
        public static final int dp112 = 2131165355;
        public static final int dp113 = 2131165356;
        public static final int dp114 = 2131165357;
        public static final int dp115 = 2131165358;
        public static final int dp116 = 2131165359;
        public static final int dp117 = 2131165360;
        public static final int dp118 = 2131165361;
        public static final int dp119 = 2131165362;
        public static final int dp12 = 2131165363;
        public static final int dp120 = 2131165364;
        public static final int dp121 = 2131165365;
        public static final int dp122 = 2131165366;
        public static final int dp123 = 2131165367;
        public static final int dp124 = 2131165368;
        public static final int dp125 = 2131165369;
        public static final int dp126 = 2131165370;
        public static final int dp127 = 2131165371;
        public static final int dp128 = 2131165372;
        public static final int dp129 = 2131165373;
        public static final int dp13 = 2131165374;
        public static final int dp130 = 2131165375;
        public static final int dp131 = 2131165376;
        public static final int dp132 = 2131165377;
        public static final int dp133 = 2131165378;
        public static final int dp134 = 2131165379;
        public static final int dp135 = 2131165380;
        public static final int dp136 = 2131165381;
        public static final int dp137 = 2131165382;
        public static final int dp138 = 2131165383;
        public static final int dp139 = 2131165384;
        public static final int dp14 = 2131165385;
        public static final int dp140 = 2131165386;
        public static final int dp141 = 2131165387;
        public static final int dp142 = 2131165388;
        public static final int dp143 = 2131165389;
        public static final int dp144 = 2131165390;
        public static final int dp145 = 2131165391;
        public static final int dp146 = 2131165392;
        public static final int dp147 = 2131165393;
        public static final int dp148 = 2131165394;
        public static final int dp149 = 2131165395;
        public static final int dp15 = 2131165396;
        public static final int dp150 = 2131165397;
        public static final int dp151 = 2131165398;
        public static final int dp152 = 2131165399;
        public static final int dp153 = 2131165400;
        public static final int dp154 = 2131165401;
        public static final int dp155 = 2131165402;
        public static final int dp156 = 2131165403;
        public static final int dp157 = 2131165404;
        public static final int dp158 = 2131165405;
        public static final int dp159 = 2131165406;
        public static final int dp16 = 2131165407;
        public static final int dp160 = 2131165408;
        public static final int dp161 = 2131165409;
        public static final int dp162 = 2131165410;
        public static final int dp163 = 2131165411;
        public static final int dp164 = 2131165412;
        public static final int dp165 = 2131165413;
        public static final int dp166 = 2131165414;
        public static final int dp167 = 2131165415;
        public static final int dp168 = 2131165416;
        public static final int dp169 = 2131165417;
        public static final int dp17 = 2131165418;
        public static final int dp170 = 2131165419;
        public static final int dp171 = 2131165420;
        public static final int dp172 = 2131165421;
        public static final int dp173 = 2131165422;
        public static final int dp174 = 2131165423;
        public static final int dp175 = 2131165424;
        public static final int dp176 = 2131165425;
        public static final int dp177 = 2131165426;
        public static final int dp178 = 2131165427;
        public static final int dp179 = 2131165428;
        public static final int dp18 = 2131165429;
        public static final int dp180 = 2131165430;
        public static final int dp181 = 2131165431;
        public static final int dp182 = 2131165432;
        public static final int dp183 = 2131165433;
        public static final int dp184 = 2131165434;
        public static final int dp185 = 2131165435;
        public static final int dp186 = 2131165436;
        public static final int dp187 = 2131165437;
        public static final int dp188 = 2131165438;
        public static final int dp189 = 2131165439;
        public static final int dp19 = 2131165440;
        public static final int dp190 = 2131165441;
        public static final int dp191 = 2131165442;
        public static final int dp192 = 2131165443;
        public static final int dp193 = 2131165444;
        public static final int dp194 = 2131165445;
        public static final int dp195 = 2131165446;
        public static final int dp196 = 2131165447;
        public static final int dp197 = 2131165448;
        public static final int dp198 = 2131165449;
        public static final int dp199 = 2131165450;
        /**
         * dp2 comes after every name beginning "dp1", and the entry numbers keep counting without a
         * break.
         */
        public static final int dp2 = 2131165451;
        public static final int dp20 = 2131165452;
        public static final int dp200 = 2131165453;
        public static final int dp201 = 2131165454;
        public static final int dp202 = 2131165455;
        public static final int dp203 = 2131165456;
        public static final int dp204 = 2131165457;
        public static final int dp205 = 2131165458;
        public static final int dp206 = 2131165459;
        public static final int dp207 = 2131165460;
        public static final int dp208 = 2131165461;
        public static final int dp209 = 2131165462;
        public static final int dp21 = 2131165463;
        public static final int dp210 = 2131165464;
        public static final int dp211 = 2131165465;
        public static final int dp212 = 2131165466;
        public static final int dp213 = 2131165467;
        public static final int dp214 = 2131165468;
        public static final int dp215 = 2131165469;
        public static final int dp216 = 2131165470;
        public static final int dp217 = 2131165471;
        public static final int dp218 = 2131165472;
        public static final int dp219 = 2131165473;
        public static final int dp22 = 2131165474;
        public static final int dp220 = 2131165475;
        public static final int dp221 = 2131165476;
        public static final int dp222 = 2131165477;
        public static final int dp223 = 2131165478;
        public static final int dp224 = 2131165479;
        public static final int dp225 = 2131165480;
        public static final int dp226 = 2131165481;
        public static final int dp227 = 2131165482;
        public static final int dp228 = 2131165483;
        public static final int dp229 = 2131165484;
        public static final int dp23 = 2131165485;
        public static final int dp230 = 2131165486;
        public static final int dp231 = 2131165487;
        public static final int dp232 = 2131165488;
        public static final int dp233 = 2131165489;
        public static final int dp234 = 2131165490;
        public static final int dp235 = 2131165491;
        public static final int dp236 = 2131165492;
        public static final int dp237 = 2131165493;
        public static final int dp238 = 2131165494;
        public static final int dp239 = 2131165495;
        public static final int dp24 = 2131165496;
        public static final int dp240 = 2131165497;
        public static final int dp241 = 2131165498;
        public static final int dp242 = 2131165499;
        public static final int dp243 = 2131165500;
        public static final int dp244 = 2131165501;
        public static final int dp245 = 2131165502;
        public static final int dp246 = 2131165503;
        public static final int dp247 = 2131165504;
        public static final int dp248 = 2131165505;
        public static final int dp249 = 2131165506;
        public static final int dp25 = 2131165507;
        public static final int dp250 = 2131165508;
        public static final int dp251 = 2131165509;
        public static final int dp252 = 2131165510;
        public static final int dp253 = 2131165511;
        public static final int dp254 = 2131165512;
        public static final int dp255 = 2131165513;
        public static final int dp256 = 2131165514;
        public static final int dp257 = 2131165515;
        public static final int dp258 = 2131165516;
        public static final int dp259 = 2131165517;
        public static final int dp26 = 2131165518;
        public static final int dp260 = 2131165519;
        public static final int dp261 = 2131165520;
        public static final int dp262 = 2131165521;
        public static final int dp263 = 2131165522;
        public static final int dp264 = 2131165523;
        public static final int dp265 = 2131165524;
        public static final int dp266 = 2131165525;
        public static final int dp267 = 2131165526;
        public static final int dp268 = 2131165527;
        public static final int dp269 = 2131165528;
        public static final int dp27 = 2131165529;
        public static final int dp270 = 2131165530;
        public static final int dp271 = 2131165531;
        public static final int dp272 = 2131165532;
        public static final int dp273 = 2131165533;
        public static final int dp274 = 2131165534;
        public static final int dp275 = 2131165535;
        public static final int dp276 = 2131165536;
        public static final int dp277 = 2131165537;
        public static final int dp278 = 2131165538;
        public static final int dp279 = 2131165539;
        public static final int dp28 = 2131165540;
        public static final int dp280 = 2131165541;
        public static final int dp281 = 2131165542;
        public static final int dp282 = 2131165543;
        public static final int dp283 = 2131165544;
        public static final int dp284 = 2131165545;
        public static final int dp285 = 2131165546;
        public static final int dp286 = 2131165547;
        public static final int dp287 = 2131165548;
        public static final int dp288 = 2131165549;
        public static final int dp289 = 2131165550;
        public static final int dp29 = 2131165551;
        public static final int dp290 = 2131165552;
        public static final int dp291 = 2131165553;
        public static final int dp292 = 2131165554;
        public static final int dp293 = 2131165555;
        public static final int dp294 = 2131165556;
        public static final int dp295 = 2131165557;
        public static final int dp296 = 2131165558;
        public static final int dp297 = 2131165559;
        public static final int dp298 = 2131165560;
        public static final int dp299 = 2131165561;
        public static final int dp3 = 2131165562;
        public static final int dp30 = 2131165563;
        public static final int dp300 = 2131165564;
        public static final int dp301 = 2131165565;
        public static final int dp302 = 2131165566;
        public static final int dp303 = 2131165567;
        public static final int dp304 = 2131165568;
        public static final int dp305 = 2131165569;
        public static final int dp306 = 2131165570;
        public static final int dp307 = 2131165571;
        public static final int dp308 = 2131165572;
        public static final int dp309 = 2131165573;
        public static final int dp31 = 2131165574;
        public static final int dp310 = 2131165575;
        public static final int dp311 = 2131165576;
        public static final int dp312 = 2131165577;
        public static final int dp313 = 2131165578;
        public static final int dp314 = 2131165579;
        public static final int dp315 = 2131165580;
        public static final int dp316 = 2131165581;
        public static final int dp317 = 2131165582;
        public static final int dp318 = 2131165583;
        public static final int dp319 = 2131165584;
        public static final int dp32 = 2131165585;
        public static final int dp320 = 2131165586;
        public static final int dp321 = 2131165587;
        public static final int dp322 = 2131165588;
        public static final int dp323 = 2131165589;
        public static final int dp324 = 2131165590;
        public static final int dp325 = 2131165591;
        public static final int dp326 = 2131165592;
        public static final int dp327 = 2131165593;
        public static final int dp328 = 2131165594;
        public static final int dp329 = 2131165595;
        public static final int dp33 = 2131165596;
        public static final int dp330 = 2131165597;
        public static final int dp331 = 2131165598;
        public static final int dp332 = 2131165599;
        public static final int dp333 = 2131165600;
        public static final int dp334 = 2131165601;
        public static final int dp335 = 2131165602;
        public static final int dp336 = 2131165603;
        public static final int dp337 = 2131165604;
        public static final int dp338 = 2131165605;
        public static final int dp339 = 2131165606;
        public static final int dp34 = 2131165607;
        public static final int dp340 = 2131165608;
        public static final int dp341 = 2131165609;
        public static final int dp342 = 2131165610;
        public static final int dp343 = 2131165611;
        public static final int dp344 = 2131165612;
        public static final int dp345 = 2131165613;
        public static final int dp346 = 2131165614;
        public static final int dp347 = 2131165615;
        public static final int dp348 = 2131165616;
        public static final int dp349 = 2131165617;
        public static final int dp35 = 2131165618;
        public static final int dp350 = 2131165619;
        public static final int dp351 = 2131165620;
        public static final int dp352 = 2131165621;
        public static final int dp353 = 2131165622;
        public static final int dp354 = 2131165623;
        public static final int dp355 = 2131165624;
        public static final int dp356 = 2131165625;
        public static final int dp357 = 2131165626;
        public static final int dp358 = 2131165627;
        public static final int dp359 = 2131165628;
        public static final int dp36 = 2131165629;
        public static final int dp360 = 2131165630;
        public static final int dp361 = 2131165631;
        public static final int dp362 = 2131165632;
        public static final int dp363 = 2131165633;
        public static final int dp364 = 2131165634;
        public static final int dp365 = 2131165635;
        public static final int dp366 = 2131165636;
        public static final int dp367 = 2131165637;
        public static final int dp368 = 2131165638;
        public static final int dp369 = 2131165639;
        public static final int dp37 = 2131165640;
        public static final int dp370 = 2131165641;
        public static final int dp371 = 2131165642;
        public static final int dp372 = 2131165643;
        public static final int dp373 = 2131165644;
        public static final int dp374 = 2131165645;
        public static final int dp375 = 2131165646;
        public static final int dp376 = 2131165647;
        public static final int dp377 = 2131165648;
        public static final int dp378 = 2131165649;
        public static final int dp379 = 2131165650;
        public static final int dp38 = 2131165651;
        public static final int dp380 = 2131165652;
        public static final int dp381 = 2131165653;
        public static final int dp382 = 2131165654;
        public static final int dp383 = 2131165655;
        public static final int dp384 = 2131165656;
        public static final int dp385 = 2131165657;
        public static final int dp386 = 2131165658;
        public static final int dp387 = 2131165659;
        public static final int dp388 = 2131165660;
        public static final int dp389 = 2131165661;
        public static final int dp39 = 2131165662;
        public static final int dp390 = 2131165663;
        public static final int dp391 = 2131165664;
        public static final int dp392 = 2131165665;
        public static final int dp393 = 2131165666;
        public static final int dp394 = 2131165667;
        public static final int dp395 = 2131165668;
        public static final int dp396 = 2131165669;
        public static final int dp397 = 2131165670;
        public static final int dp398 = 2131165671;
        public static final int dp399 = 2131165672;
        public static final int dp4 = 2131165673;
        public static final int dp40 = 2131165674;
        public static final int dp400 = 2131165675;
        public static final int dp401 = 2131165676;
        public static final int dp402 = 2131165677;
        public static final int dp403 = 2131165678;
        public static final int dp404 = 2131165679;
        public static final int dp405 = 2131165680;
        public static final int dp406 = 2131165681;
        public static final int dp407 = 2131165682;
        public static final int dp408 = 2131165683;
        public static final int dp409 = 2131165684;
        public static final int dp41 = 2131165685;
        public static final int dp410 = 2131165686;
        public static final int dp411 = 2131165687;
        public static final int dp412 = 2131165688;
        public static final int dp413 = 2131165689;
        public static final int dp414 = 2131165690;
        public static final int dp415 = 2131165691;
        public static final int dp416 = 2131165692;
        public static final int dp417 = 2131165693;
        public static final int dp418 = 2131165694;
        public static final int dp419 = 2131165695;
        public static final int dp42 = 2131165696;
        public static final int dp420 = 2131165697;
        public static final int dp421 = 2131165698;
        public static final int dp422 = 2131165699;
        public static final int dp423 = 2131165700;
        public static final int dp424 = 2131165701;
        public static final int dp425 = 2131165702;
        public static final int dp426 = 2131165703;
        public static final int dp427 = 2131165704;
        public static final int dp428 = 2131165705;
        public static final int dp429 = 2131165706;
        public static final int dp43 = 2131165707;
        public static final int dp430 = 2131165708;
        public static final int dp431 = 2131165709;
        public static final int dp432 = 2131165710;
        public static final int dp433 = 2131165711;
        public static final int dp434 = 2131165712;
        public static final int dp435 = 2131165713;
        public static final int dp436 = 2131165714;
        public static final int dp437 = 2131165715;
        public static final int dp438 = 2131165716;
        public static final int dp439 = 2131165717;
        public static final int dp44 = 2131165718;
        public static final int dp440 = 2131165719;
        public static final int dp441 = 2131165720;
        public static final int dp442 = 2131165721;
        public static final int dp443 = 2131165722;
        public static final int dp444 = 2131165723;
        public static final int dp445 = 2131165724;
        public static final int dp446 = 2131165725;
        public static final int dp447 = 2131165726;
        public static final int dp448 = 2131165727;
        public static final int dp449 = 2131165728;
        public static final int dp45 = 2131165729;
        public static final int dp450 = 2131165730;
        public static final int dp451 = 2131165731;
        public static final int dp452 = 2131165732;
        public static final int dp453 = 2131165733;
        public static final int dp454 = 2131165734;
        public static final int dp455 = 2131165735;
        public static final int dp456 = 2131165736;
        public static final int dp457 = 2131165737;
        public static final int dp458 = 2131165738;
        public static final int dp459 = 2131165739;
        public static final int dp46 = 2131165740;
        public static final int dp460 = 2131165741;
        public static final int dp461 = 2131165742;
        public static final int dp462 = 2131165743;
        public static final int dp463 = 2131165744;
        public static final int dp464 = 2131165745;
        public static final int dp465 = 2131165746;
        public static final int dp466 = 2131165747;
        public static final int dp467 = 2131165748;
        public static final int dp468 = 2131165749;
        public static final int dp469 = 2131165750;
        public static final int dp47 = 2131165751;
        public static final int dp470 = 2131165752;
        public static final int dp471 = 2131165753;
        public static final int dp472 = 2131165754;
        public static final int dp473 = 2131165755;
        public static final int dp474 = 2131165756;
        public static final int dp475 = 2131165757;
        public static final int dp476 = 2131165758;
        public static final int dp477 = 2131165759;
        public static final int dp478 = 2131165760;
        public static final int dp479 = 2131165761;
        public static final int dp48 = 2131165762;
        public static final int dp480 = 2131165763;
        public static final int dp481 = 2131165764;
        public static final int dp482 = 2131165765;
        public static final int dp483 = 2131165766;
        public static final int dp484 = 2131165767;
        public static final int dp485 = 2131165768;
        public static final int dp486 = 2131165769;
        public static final int dp487 = 2131165770;
        public static final int dp488 = 2131165771;
        public static final int dp489 = 2131165772;
        public static final int dp49 = 2131165773;
        public static final int dp490 = 2131165774;
        public static final int dp491 = 2131165775;
        public static final int dp492 = 2131165776;
        public static final int dp493 = 2131165777;
        public static final int dp494 = 2131165778;
        public static final int dp495 = 2131165779;
        public static final int dp496 = 2131165780;
        public static final int dp497 = 2131165781;
        public static final int dp498 = 2131165782;
        public static final int dp499 = 2131165783;
        public static final int dp5 = 2131165784;
        public static final int dp50 = 2131165785;
        public static final int dp500 = 2131165786;
        public static final int dp501 = 2131165787;
        public static final int dp502 = 2131165788;
        public static final int dp503 = 2131165789;
        public static final int dp504 = 2131165790;
        public static final int dp505 = 2131165791;
        public static final int dp506 = 2131165792;
        public static final int dp507 = 2131165793;
        public static final int dp508 = 2131165794;
        public static final int dp509 = 2131165795;
        public static final int dp51 = 2131165796;
        public static final int dp510 = 2131165797;
        public static final int dp511 = 2131165798;
        public static final int dp512 = 2131165799;
        public static final int dp513 = 2131165800;
        public static final int dp514 = 2131165801;
        public static final int dp515 = 2131165802;
        public static final int dp516 = 2131165803;
        public static final int dp517 = 2131165804;
        public static final int dp518 = 2131165805;
        public static final int dp519 = 2131165806;
        public static final int dp52 = 2131165807;
        public static final int dp520 = 2131165808;
        public static final int dp521 = 2131165809;
        public static final int dp522 = 2131165810;
        public static final int dp523 = 2131165811;
        public static final int dp524 = 2131165812;
        public static final int dp525 = 2131165813;
        public static final int dp526 = 2131165814;
        public static final int dp527 = 2131165815;
        public static final int dp528 = 2131165816;
        public static final int dp529 = 2131165817;
        public static final int dp53 = 2131165818;
        public static final int dp530 = 2131165819;
        public static final int dp531 = 2131165820;
        public static final int dp532 = 2131165821;
        public static final int dp533 = 2131165822;
        public static final int dp534 = 2131165823;
        public static final int dp535 = 2131165824;
        public static final int dp536 = 2131165825;
        public static final int dp537 = 2131165826;
        public static final int dp538 = 2131165827;
        public static final int dp539 = 2131165828;
        public static final int dp54 = 2131165829;
        public static final int dp540 = 2131165830;
        public static final int dp541 = 2131165831;
        public static final int dp542 = 2131165832;
        public static final int dp543 = 2131165833;
        public static final int dp544 = 2131165834;
        public static final int dp545 = 2131165835;
        public static final int dp546 = 2131165836;
        public static final int dp547 = 2131165837;
        public static final int dp548 = 2131165838;
        public static final int dp549 = 2131165839;
        public static final int dp55 = 2131165840;
        public static final int dp550 = 2131165841;
        public static final int dp551 = 2131165842;
        public static final int dp552 = 2131165843;
        public static final int dp553 = 2131165844;
        public static final int dp554 = 2131165845;
        public static final int dp555 = 2131165846;
        public static final int dp556 = 2131165847;
        public static final int dp557 = 2131165848;
        public static final int dp558 = 2131165849;
        public static final int dp559 = 2131165850;
        public static final int dp56 = 2131165851;
        public static final int dp560 = 2131165852;
        public static final int dp561 = 2131165853;
        public static final int dp562 = 2131165854;
        public static final int dp563 = 2131165855;
        public static final int dp564 = 2131165856;
        public static final int dp565 = 2131165857;
        public static final int dp566 = 2131165858;
        public static final int dp567 = 2131165859;
        public static final int dp568 = 2131165860;
        public static final int dp569 = 2131165861;
        public static final int dp57 = 2131165862;
        public static final int dp570 = 2131165863;
        public static final int dp571 = 2131165864;
        public static final int dp572 = 2131165865;
        public static final int dp573 = 2131165866;
        public static final int dp574 = 2131165867;
        public static final int dp575 = 2131165868;
        public static final int dp576 = 2131165869;
        public static final int dp577 = 2131165870;
        public static final int dp578 = 2131165871;
        public static final int dp579 = 2131165872;
        public static final int dp58 = 2131165873;
        public static final int dp580 = 2131165874;
        public static final int dp581 = 2131165875;
        public static final int dp582 = 2131165876;
        public static final int dp583 = 2131165877;
        public static final int dp584 = 2131165878;
        public static final int dp585 = 2131165879;
        public static final int dp586 = 2131165880;
        public static final int dp587 = 2131165881;
        public static final int dp588 = 2131165882;
        public static final int dp589 = 2131165883;
        public static final int dp59 = 2131165884;
        public static final int dp590 = 2131165885;
        public static final int dp591 = 2131165886;
        public static final int dp592 = 2131165887;
        public static final int dp593 = 2131165888;
        public static final int dp594 = 2131165889;
        public static final int dp595 = 2131165890;
        public static final int dp596 = 2131165891;
        public static final int dp597 = 2131165892;
        public static final int dp598 = 2131165893;
        public static final int dp599 = 2131165894;
        public static final int dp6 = 2131165895;
        public static final int dp60 = 2131165896;
        public static final int dp600 = 2131165897;
        public static final int dp601 = 2131165898;
        public static final int dp602 = 2131165899;
        public static final int dp603 = 2131165900;
        public static final int dp604 = 2131165901;
        public static final int dp605 = 2131165902;
        public static final int dp606 = 2131165903;
        public static final int dp607 = 2131165904;
        public static final int dp608 = 2131165905;
        public static final int dp609 = 2131165906;
        public static final int dp61 = 2131165907;
        public static final int dp610 = 2131165908;
        public static final int dp611 = 2131165909;
        public static final int dp612 = 2131165910;
        public static final int dp613 = 2131165911;
        public static final int dp614 = 2131165912;
        public static final int dp615 = 2131165913;
        public static final int dp616 = 2131165914;
        public static final int dp617 = 2131165915;
        public static final int dp618 = 2131165916;
        public static final int dp619 = 2131165917;
        public static final int dp62 = 2131165918;
        public static final int dp620 = 2131165919;
        public static final int dp621 = 2131165920;
        public static final int dp622 = 2131165921;
        public static final int dp623 = 2131165922;
        public static final int dp624 = 2131165923;
        public static final int dp625 = 2131165924;
        public static final int dp626 = 2131165925;
        public static final int dp627 = 2131165926;
        public static final int dp628 = 2131165927;
        public static final int dp629 = 2131165928;
        public static final int dp63 = 2131165929;
        public static final int dp630 = 2131165930;
        public static final int dp631 = 2131165931;
        public static final int dp632 = 2131165932;
        public static final int dp633 = 2131165933;
        public static final int dp634 = 2131165934;
        public static final int dp635 = 2131165935;
        public static final int dp636 = 2131165936;
        public static final int dp637 = 2131165937;
        public static final int dp638 = 2131165938;
        public static final int dp639 = 2131165939;
        public static final int dp64 = 2131165940;
        public static final int dp640 = 2131165941;
        public static final int dp641 = 2131165942;
        public static final int dp642 = 2131165943;
        public static final int dp643 = 2131165944;
        public static final int dp644 = 2131165945;
        public static final int dp645 = 2131165946;
        public static final int dp646 = 2131165947;
        public static final int dp647 = 2131165948;
        public static final int dp648 = 2131165949;
        public static final int dp649 = 2131165950;
        public static final int dp65 = 2131165951;
        public static final int dp650 = 2131165952;
        public static final int dp651 = 2131165953;
        public static final int dp652 = 2131165954;
        public static final int dp653 = 2131165955;
        public static final int dp654 = 2131165956;
        public static final int dp655 = 2131165957;
        public static final int dp656 = 2131165958;
        public static final int dp657 = 2131165959;
        public static final int dp658 = 2131165960;
        public static final int dp659 = 2131165961;
        public static final int dp66 = 2131165962;
        public static final int dp660 = 2131165963;
        public static final int dp661 = 2131165964;
        public static final int dp662 = 2131165965;
        public static final int dp663 = 2131165966;
        public static final int dp664 = 2131165967;
        public static final int dp665 = 2131165968;
        public static final int dp666 = 2131165969;
        public static final int dp667 = 2131165970;
        public static final int dp668 = 2131165971;
        public static final int dp669 = 2131165972;
        public static final int dp67 = 2131165973;
        public static final int dp670 = 2131165974;
        public static final int dp671 = 2131165975;
        public static final int dp672 = 2131165976;
        public static final int dp673 = 2131165977;
        public static final int dp674 = 2131165978;
        public static final int dp675 = 2131165979;
        public static final int dp676 = 2131165980;
        public static final int dp677 = 2131165981;
        public static final int dp678 = 2131165982;
        public static final int dp679 = 2131165983;
        public static final int dp68 = 2131165984;
        public static final int dp680 = 2131165985;
        public static final int dp681 = 2131165986;
        public static final int dp682 = 2131165987;
        public static final int dp683 = 2131165988;
        public static final int dp684 = 2131165989;
        public static final int dp685 = 2131165990;
        public static final int dp686 = 2131165991;
        public static final int dp687 = 2131165992;
        public static final int dp688 = 2131165993;
        public static final int dp689 = 2131165994;
        public static final int dp69 = 2131165995;
        public static final int dp690 = 2131165996;
        public static final int dp691 = 2131165997;
        public static final int dp692 = 2131165998;
        public static final int dp693 = 2131165999;
        public static final int dp694 = 2131166000;
        public static final int dp695 = 2131166001;
        public static final int dp696 = 2131166002;
        public static final int dp697 = 2131166003;
        public static final int dp698 = 2131166004;
        public static final int dp699 = 2131166005;
        public static final int dp7 = 2131166006;
        public static final int dp70 = 2131166007;
        public static final int dp700 = 2131166008;
        public static final int dp701 = 2131166009;
        public static final int dp702 = 2131166010;
        public static final int dp703 = 2131166011;
        public static final int dp704 = 2131166012;
        public static final int dp705 = 2131166013;
        public static final int dp706 = 2131166014;
        public static final int dp707 = 2131166015;
        public static final int dp708 = 2131166016;
        public static final int dp709 = 2131166017;
        public static final int dp71 = 2131166018;
        public static final int dp710 = 2131166019;
        public static final int dp711 = 2131166020;
        public static final int dp712 = 2131166021;
        public static final int dp713 = 2131166022;
        public static final int dp714 = 2131166023;
        public static final int dp715 = 2131166024;
        public static final int dp716 = 2131166025;
        public static final int dp717 = 2131166026;
        public static final int dp718 = 2131166027;
        public static final int dp719 = 2131166028;
        public static final int dp72 = 2131166029;
        public static final int dp720 = 2131166030;
        public static final int dp721 = 2131166031;
        public static final int dp722 = 2131166032;
        public static final int dp723 = 2131166033;
        public static final int dp724 = 2131166034;
        public static final int dp725 = 2131166035;
        public static final int dp726 = 2131166036;
        public static final int dp727 = 2131166037;
        public static final int dp728 = 2131166038;
        public static final int dp729 = 2131166039;
        public static final int dp73 = 2131166040;
        public static final int dp730 = 2131166041;
        public static final int dp731 = 2131166042;
        public static final int dp732 = 2131166043;
        public static final int dp733 = 2131166044;
        public static final int dp734 = 2131166045;
        public static final int dp735 = 2131166046;
        public static final int dp736 = 2131166047;
        public static final int dp737 = 2131166048;
        public static final int dp738 = 2131166049;
        public static final int dp739 = 2131166050;
        public static final int dp74 = 2131166051;
        public static final int dp740 = 2131166052;
        public static final int dp741 = 2131166053;
        public static final int dp742 = 2131166054;
        public static final int dp743 = 2131166055;
        public static final int dp744 = 2131166056;
        public static final int dp745 = 2131166057;
        public static final int dp746 = 2131166058;
        public static final int dp747 = 2131166059;
        public static final int dp748 = 2131166060;
        public static final int dp749 = 2131166061;
        public static final int dp75 = 2131166062;
        public static final int dp750 = 2131166063;
        public static final int dp751 = 2131166064;
        public static final int dp752 = 2131166065;
        public static final int dp753 = 2131166066;
        public static final int dp754 = 2131166067;
        public static final int dp755 = 2131166068;
        public static final int dp756 = 2131166069;
        public static final int dp757 = 2131166070;
        public static final int dp758 = 2131166071;
        public static final int dp759 = 2131166072;
        public static final int dp76 = 2131166073;
        public static final int dp760 = 2131166074;
        public static final int dp761 = 2131166075;
        public static final int dp762 = 2131166076;
        public static final int dp763 = 2131166077;
        public static final int dp764 = 2131166078;
        public static final int dp765 = 2131166079;
        public static final int dp766 = 2131166080;
        public static final int dp767 = 2131166081;
        public static final int dp768 = 2131166082;
        public static final int dp769 = 2131166083;
        public static final int dp77 = 2131166084;
        public static final int dp770 = 2131166085;
        public static final int dp771 = 2131166086;
        public static final int dp772 = 2131166087;
        public static final int dp773 = 2131166088;
        public static final int dp774 = 2131166089;
        public static final int dp775 = 2131166090;
        public static final int dp776 = 2131166091;
        public static final int dp777 = 2131166092;
        public static final int dp778 = 2131166093;
        public static final int dp779 = 2131166094;
        public static final int dp78 = 2131166095;
        public static final int dp780 = 2131166096;
        public static final int dp781 = 2131166097;
        public static final int dp782 = 2131166098;
        public static final int dp783 = 2131166099;
        public static final int dp784 = 2131166100;
        public static final int dp785 = 2131166101;
        public static final int dp786 = 2131166102;
        public static final int dp787 = 2131166103;
        public static final int dp788 = 2131166104;
        public static final int dp789 = 2131166105;
        public static final int dp79 = 2131166106;
        public static final int dp790 = 2131166107;
        public static final int dp791 = 2131166108;
        public static final int dp792 = 2131166109;
        public static final int dp793 = 2131166110;
        public static final int dp794 = 2131166111;
        public static final int dp795 = 2131166112;
        public static final int dp796 = 2131166113;
        public static final int dp797 = 2131166114;
        public static final int dp798 = 2131166115;
        public static final int dp799 = 2131166116;
        public static final int dp8 = 2131166117;
        public static final int dp80 = 2131166118;
        public static final int dp800 = 2131166119;
        public static final int dp801 = 2131166120;
        public static final int dp802 = 2131166121;
        public static final int dp803 = 2131166122;
        public static final int dp804 = 2131166123;
        public static final int dp805 = 2131166124;
        public static final int dp806 = 2131166125;
        public static final int dp807 = 2131166126;
        public static final int dp808 = 2131166127;
        public static final int dp809 = 2131166128;
        public static final int dp81 = 2131166129;
        public static final int dp810 = 2131166130;
        public static final int dp811 = 2131166131;
        public static final int dp812 = 2131166132;
        public static final int dp813 = 2131166133;
        public static final int dp814 = 2131166134;
        public static final int dp815 = 2131166135;
        public static final int dp816 = 2131166136;
        public static final int dp817 = 2131166137;
        public static final int dp818 = 2131166138;
        public static final int dp819 = 2131166139;
        public static final int dp82 = 2131166140;
        public static final int dp820 = 2131166141;
        public static final int dp821 = 2131166142;
        public static final int dp822 = 2131166143;
        public static final int dp823 = 2131166144;
        public static final int dp824 = 2131166145;
        public static final int dp825 = 2131166146;
        public static final int dp826 = 2131166147;
        public static final int dp827 = 2131166148;
        public static final int dp828 = 2131166149;
        public static final int dp829 = 2131166150;
        public static final int dp83 = 2131166151;
        public static final int dp830 = 2131166152;
        public static final int dp831 = 2131166153;
        public static final int dp832 = 2131166154;
        public static final int dp833 = 2131166155;
        public static final int dp834 = 2131166156;
        public static final int dp835 = 2131166157;
        public static final int dp836 = 2131166158;
        public static final int dp837 = 2131166159;
        public static final int dp838 = 2131166160;
        public static final int dp839 = 2131166161;
        public static final int dp84 = 2131166162;
        public static final int dp840 = 2131166163;
        public static final int dp841 = 2131166164;
        public static final int dp842 = 2131166165;
        public static final int dp843 = 2131166166;
        public static final int dp844 = 2131166167;
        public static final int dp845 = 2131166168;
        public static final int dp846 = 2131166169;
        public static final int dp847 = 2131166170;
        public static final int dp848 = 2131166171;
        public static final int dp849 = 2131166172;
        public static final int dp85 = 2131166173;
        public static final int dp850 = 2131166174;
        public static final int dp851 = 2131166175;
        public static final int dp852 = 2131166176;
        public static final int dp853 = 2131166177;
        public static final int dp854 = 2131166178;
        public static final int dp855 = 2131166179;
        public static final int dp856 = 2131166180;
        public static final int dp857 = 2131166181;
        public static final int dp858 = 2131166182;
        public static final int dp859 = 2131166183;
        public static final int dp86 = 2131166184;
        public static final int dp860 = 2131166185;
        public static final int dp861 = 2131166186;
        public static final int dp862 = 2131166187;
        public static final int dp863 = 2131166188;
        public static final int dp864 = 2131166189;
        public static final int dp865 = 2131166190;
        public static final int dp866 = 2131166191;
        public static final int dp867 = 2131166192;
        public static final int dp868 = 2131166193;
        public static final int dp869 = 2131166194;
        public static final int dp87 = 2131166195;
        public static final int dp870 = 2131166196;
        public static final int dp871 = 2131166197;
        public static final int dp872 = 2131166198;
        public static final int dp873 = 2131166199;
        public static final int dp874 = 2131166200;
        public static final int dp875 = 2131166201;
        public static final int dp876 = 2131166202;
        public static final int dp877 = 2131166203;
        public static final int dp878 = 2131166204;
        public static final int dp879 = 2131166205;
        public static final int dp88 = 2131166206;
        public static final int dp880 = 2131166207;
        public static final int dp881 = 2131166208;
        public static final int dp882 = 2131166209;
        public static final int dp883 = 2131166210;
        public static final int dp884 = 2131166211;
        public static final int dp885 = 2131166212;
        public static final int dp886 = 2131166213;
        public static final int dp887 = 2131166214;
        public static final int dp888 = 2131166215;
        public static final int dp889 = 2131166216;
        public static final int dp89 = 2131166217;
        public static final int dp890 = 2131166218;
        public static final int dp891 = 2131166219;
        public static final int dp892 = 2131166220;
        public static final int dp893 = 2131166221;
        public static final int dp894 = 2131166222;
        public static final int dp895 = 2131166223;
        public static final int dp896 = 2131166224;
        public static final int dp897 = 2131166225;
        public static final int dp898 = 2131166226;
        public static final int dp899 = 2131166227;
        public static final int dp9 = 2131166228;
        public static final int dp90 = 2131166229;
        public static final int dp900 = 2131166230;
        public static final int dp901 = 2131166231;
        public static final int dp902 = 2131166232;
        public static final int dp903 = 2131166233;
        public static final int dp904 = 2131166234;
        public static final int dp905 = 2131166235;
        public static final int dp906 = 2131166236;
        public static final int dp907 = 2131166237;
        public static final int dp908 = 2131166238;
        public static final int dp909 = 2131166239;
        public static final int dp91 = 2131166240;
        public static final int dp910 = 2131166241;
        public static final int dp911 = 2131166242;
        public static final int dp912 = 2131166243;
        public static final int dp913 = 2131166244;
        public static final int dp914 = 2131166245;
        public static final int dp915 = 2131166246;
        public static final int dp916 = 2131166247;
        public static final int dp917 = 2131166248;
        public static final int dp918 = 2131166249;
        public static final int dp919 = 2131166250;
        public static final int dp92 = 2131166251;
        public static final int dp920 = 2131166252;
        public static final int dp921 = 2131166253;
        public static final int dp922 = 2131166254;
        public static final int dp923 = 2131166255;
        public static final int dp924 = 2131166256;
        public static final int dp925 = 2131166257;
        public static final int dp926 = 2131166258;
        public static final int dp927 = 2131166259;
        public static final int dp928 = 2131166260;
        public static final int dp929 = 2131166261;
        public static final int dp93 = 2131166262;
        public static final int dp930 = 2131166263;
        public static final int dp931 = 2131166264;
        public static final int dp932 = 2131166265;
        public static final int dp933 = 2131166266;
        public static final int dp934 = 2131166267;
        public static final int dp935 = 2131166268;
        public static final int dp936 = 2131166269;
        public static final int dp937 = 2131166270;
        public static final int dp938 = 2131166271;
        public static final int dp939 = 2131166272;
        public static final int dp94 = 2131166273;
        public static final int dp940 = 2131166274;
        public static final int dp941 = 2131166275;
        public static final int dp942 = 2131166276;
        public static final int dp943 = 2131166277;
        public static final int dp944 = 2131166278;
        public static final int dp945 = 2131166279;
        public static final int dp946 = 2131166280;
        public static final int dp947 = 2131166281;
        public static final int dp948 = 2131166282;
        public static final int dp949 = 2131166283;
        public static final int dp95 = 2131166284;
        public static final int dp950 = 2131166285;
        public static final int dp951 = 2131166286;
        public static final int dp952 = 2131166287;
        public static final int dp953 = 2131166288;
        public static final int dp954 = 2131166289;
        public static final int dp955 = 2131166290;
        public static final int dp956 = 2131166291;
        public static final int dp957 = 2131166292;
        public static final int dp958 = 2131166293;
        public static final int dp959 = 2131166294;
        public static final int dp96 = 2131166295;
        public static final int dp960 = 2131166296;
        public static final int dp961 = 2131166297;
        public static final int dp962 = 2131166298;
        public static final int dp963 = 2131166299;
        public static final int dp964 = 2131166300;
        public static final int dp965 = 2131166301;
        public static final int dp966 = 2131166302;
        public static final int dp967 = 2131166303;
        public static final int dp968 = 2131166304;
        public static final int dp969 = 2131166305;
        public static final int dp97 = 2131166306;
        public static final int dp970 = 2131166307;
        public static final int dp971 = 2131166308;
        public static final int dp972 = 2131166309;
        public static final int dp973 = 2131166310;
        public static final int dp974 = 2131166311;
        public static final int dp975 = 2131166312;
        public static final int dp976 = 2131166313;
        public static final int dp977 = 2131166314;
        public static final int dp978 = 2131166315;
        public static final int dp979 = 2131166316;
        public static final int dp98 = 2131166317;
        public static final int dp980 = 2131166318;
        public static final int dp981 = 2131166319;
        public static final int dp982 = 2131166320;
        public static final int dp983 = 2131166321;
        public static final int dp984 = 2131166322;
        public static final int dp985 = 2131166323;
        public static final int dp986 = 2131166324;
        public static final int dp987 = 2131166325;
        public static final int dp988 = 2131166326;
        public static final int dp989 = 2131166327;
        /**
         * dp99 sits just before dp990 for the same text ordering. The block ends at dp999, one below
         * fab_margin.
         */
        public static final int dp99 = 2131166328;
        public static final int dp990 = 2131166329;
        public static final int dp991 = 2131166330;
        public static final int dp992 = 2131166331;
        public static final int dp993 = 2131166332;
        public static final int dp994 = 2131166333;
        public static final int dp995 = 2131166334;
        public static final int dp996 = 2131166335;
        public static final int dp997 = 2131166336;
        public static final int dp998 = 2131166337;
        public static final int dp999 = 2131166338;
        /**
         * Outside the dp block the IDs are not contiguous. fab_margin is 2131166339 but
         * item_device_divide_space is 2131166350, so always name the field and never compute an ID by
         * offset.
         */
        public static final int fab_margin = 2131166339;
        public static final int item_device_divide_space = 2131166350;
        public static final int item_device_divide_space12 = 2131166351;
        public static final int item_device_divide_space_11 = 2131166352;
        public static final int item_device_divide_space_13 = 2131166353;
        public static final int item_device_divide_space_20 = 2131166354;
        public static final int item_device_divide_space_32 = 2131166355;
        public static final int item_device_divide_space_4 = 2131166356;
        public static final int item_setting_device_divide_space = 2131166357;
        /**
         * The IDs jump again, from 2131166357 to 2131166764. No entry in between is defined in this
         * class.
         */
        public static final int padding_color_pick_horizontal = 2131166764;
        public static final int pick_big_height = 2131166765;
        public static final int pick_big_width = 2131166766;
        public static final int pick_shadow_margin_height = 2131166767;
        public static final int pick_small_height = 2131166768;
        public static final int pick_small_width = 2131166769;
        public static final int popup_brightness_height = 2131166770;
        public static final int popup_height_off = 2131166771;
        public static final int popup_width_off = 2131166772;

        /**
         * The class is private so it cannot be instantiated; it exists only for its static fields.
         */
        private dimen() {
        }
    }

    /**
     * Drawable resource IDs, type byte 0x08: bg_card_radius_12 2131230808 is 0x7F080058. Load them
     * through Resources or ContextCompat.getDrawable; the int is only a key.
     */
    public static final class drawable {
        public static final int bg_card_radius_12 = 2131230808;
        public static final int bg_card_radius_16 = 2131230809;
        /**
         * R$mipmap also has an ic_back, with ID 2131623970. The two are separate resources, and using
         * one class's ID in place of the other loads a different image.
         */
        public static final int ic_back = 2131230825;
        public static final int ic_launcher_background = 2131230828;
        public static final int ic_launcher_foreground = 2131230829;
        public static final int icon_custom_scene = 2131230837;
        public static final int icon_scene_fsxx = 2131230838;
        public static final int icon_scene_jxyd = 2131230839;
        public static final int icon_scene_jzjs = 2131230840;
        public static final int icon_scene_zrnl = 2131230841;
        public static final int layer_progress_vertical_small = 2131230844;
        public static final int layer_seekbar_progress = 2131230845;
        public static final int layer_seekbar_progress_b = 2131230846;
        public static final int layer_seekbar_progress_cycle = 2131230847;
        public static final int layer_seekbar_progress_s = 2131230848;
        public static final int layer_seekbar_progress_small = 2131230849;
        public static final int light_icon_fsxx = 2131230850;
        public static final int light_icon_jxyd = 2131230851;
        public static final int light_icon_jzjs = 2131230852;
        public static final int light_icon_zrnl = 2131230853;
        public static final int light_seekbar_progress_main_item = 2131230855;
        /**
         * IDs skip 2131230856 here, so drawables cannot be stepped through by adding one.
         */
        public static final int light_seekbar_progress_main_item_full = 2131230857;
        public static final int ripple_back_bg = 2131230901;
        public static final int ripple_item_card_bg = 2131230902;
        public static final int scene_icon_shadow = 2131230903;
        /**
         * scene_pie also exists in R$mipmap, as 2131624114. Take the ID from the class of the resource
         * actually meant.
         */
        public static final int scene_pie = 2131230904;
        public static final int selector_atrribute_color = 2131230907;
        public static final int selector_atrribute_device = 2131230908;
        public static final int selector_atrribute_scene = 2131230909;
        public static final int selector_atrribute_temperature = 2131230910;
        public static final int selector_btn_bg = 2131230911;
        public static final int selector_btn_hollow_bg = 2131230912;
        public static final int selector_gray_btn_bg = 2131230917;
        public static final int selector_radio_bg = 2131230919;
        public static final int selector_sbtn_bg = 2131230920;
        public static final int selector_sbtn_red_bg = 2131230921;
        public static final int selector_seekbar_thumb = 2131230922;
        public static final int selector_seekbar_thumb_cycle = 2131230923;
        public static final int selector_setting_item_bg = 2131230924;
        public static final int selector_sync_density_level1 = 2131230925;
        public static final int selector_sync_density_level2 = 2131230926;
        public static final int selector_sync_density_level3 = 2131230927;
        public static final int selector_sync_density_level4 = 2131230928;
        public static final int selector_sync_model_game = 2131230929;
        public static final int selector_sync_model_music = 2131230930;
        /**
         * R$color has a field of the same name, 2131100257. Each loader needs the ID of its own
         * resource type.
         */
        public static final int selector_sync_model_video = 2131230931;
        public static final int selector_tab_item_setting_logo = 2131230932;
        public static final int selector_tab_item_sync_logo = 2131230933;
        public static final int selector_tab_tem_bg = 2131230936;
        public static final int selector_tab_tem_bg2 = 2131230937;
        public static final int selector_zigbee_status = 2131230939;
        public static final int shape_add_light_default = 2131230941;
        public static final int shape_btn_bg_disabled = 2131230942;
        public static final int shape_btn_bg_hollow_normal = 2131230943;
        public static final int shape_btn_bg_normal = 2131230944;
        public static final int shape_btn_bg_pressed = 2131230945;
        public static final int shape_device_item_bg1 = 2131230946;
        public static final int shape_device_item_bg2 = 2131230947;
        public static final int shape_device_item_bg3 = 2131230948;
        public static final int shape_device_item_bg4 = 2131230949;
        public static final int shape_device_item_bg5 = 2131230950;
        public static final int shape_dialog_b_bg = 2131230951;
        public static final int shape_dialog_c_bg = 2131230952;
        public static final int shape_dimmer_position_line = 2131230953;
        public static final int shape_dimmer_position_shadow = 2131230954;
        public static final int shape_email_edit_bg = 2131230955;
        public static final int shape_gray_btn_bg_nomal2 = 2131230956;
        public static final int shape_gray_btn_bg_normal = 2131230957;
        public static final int shape_gray_btn_bg_select = 2131230958;
        public static final int shape_item_light_bg = 2131230959;
        public static final int shape_item_scene_bg = 2131230960;
        public static final int shape_react_bg = 2131230961;
        public static final int shape_react_item_selected_bg = 2131230962;
        public static final int shape_sbtn_bg_normal = 2131230963;
        public static final int shape_sbtn_bg_pressed = 2131230964;
        public static final int shape_sbtn_blue_bg_normal = 2131230965;
        public static final int shape_sbtn_gray_bg_normal = 2131230966;
        public static final int shape_sbtn_red_bg_normal = 2131230967;
        public static final int shape_sbtn_red_bg_pressed = 2131230968;
        public static final int shape_seekbar_btn = 2131230969;
        public static final int shape_seekbar_btn_cycle = 2131230970;
        public static final int shape_seekbar_btn_cycle_bg = 2131230971;
        public static final int shape_seekbar_btn_cycle_small = 2131230972;
        public static final int shape_setting_device_state_bg = 2131230973;
        public static final int shape_setting_item_bg = 2131230974;
        public static final int shape_setting_item_bg_press = 2131230975;
        public static final int shape_transparent_btn_bg_select = 2131230976;
        public static final int shape_txt_name_bg = 2131230977;
        public static final int shape_white_btn_bg_select = 2131230978;
        public static final int switch_track = 2131230979;
        public static final int switch_track_blue = 2131230980;
        public static final int transparent = 2131230989;

        private drawable() {
        }
    }

    /**
     * View IDs, type byte 0x09. Each is a distinct number, and findViewById matches on that number
     * rather than on the name.
     */
    public static final class id {
        public static final int BL_TR = 2131296257;
        public static final int BOTTOM_TOP = 2131296260;
        public static final int BR_TL = 2131296261;
        public static final int LEFT_RIGHT = 2131296264;
        public static final int NONE = 2131296266;
        public static final int RIGHT_LEFT = 2131296268;
        public static final int TL_BR = 2131296274;
        public static final int TOP_BOTTOM = 2131296275;
        public static final int TR_BL = 2131296278;
        public static final int iv_logo = 2131296543;
        public static final int line = 2131296557;
        public static final int oval = 2131296652;
        public static final int rectangle = 2131296678;
        public static final int ring = 2131296687;
        public static final int view_b_position = 2131296872;
        public static final int view_line = 2131296875;

        private id() {
        }
    }

    /**
     * Layout IDs for inflation, type byte 0x0C: dialog_loading is 0x7F0C0040.
     */
    public static final class layout {
        public static final int dialog_loading = 2131492928;
        public static final int item_dimmer_position = 2131492938;

        private layout() {
        }
    }

    /**
     * Mipmap resource IDs, type byte 0x0E: color_colorlighjt_bg 2131623954 is 0x7F0E0012. The file is
     * chosen by screen density at load time, but the ID is the same for every density.
     */
    public static final class mipmap {
        public static final int color_colorlighjt_bg = 2131623954;
        public static final int color_warmlight_bg = 2131623955;
        /**
         * The _b and _w variants happen to sit next to each other, but the IDs have gaps, such as
         * 2131623968 to 2131623970 at ic_arrow and ic_back. A variant must never be chosen by adding
         * to an ID.
         */
        public static final int device_1_b = 2131623960;
        public static final int device_1_w = 2131623961;
        public static final int device_2_b = 2131623962;
        public static final int device_2_w = 2131623963;
        public static final int device_3_b = 2131623964;
        public static final int device_3_w = 2131623965;
        public static final int device_svgl = 2131623966;
        public static final int ic_arrow = 2131623968;
        /**
         * This ic_back differs from R$drawable.ic_back, which is 2131230825. They are separate
         * resources.
         */
        public static final int ic_back = 2131623970;
        public static final int ic_close = 2131623977;
        public static final int ic_color_content = 2131623978;
        public static final int ic_color_content_40 = 2131623979;
        public static final int ic_color_cycle = 2131623980;
        public static final int ic_color_cycle_40 = 2131623981;
        public static final int ic_color_cycle_shadow = 2131623982;
        public static final int ic_detail_light_add = 2131623983;
        public static final int ic_device_sgt = 2131623984;
        public static final int ic_device_zmd_w = 2131623985;
        public static final int ic_email_top_hint = 2131623987;
        public static final int ic_launcher = 2131623988;
        public static final int ic_launcher_round = 2131623989;
        public static final int ic_light_bd = 2131623990;
        public static final int ic_light_bd_small_b = 2131623991;
        public static final int ic_light_bd_small_w = 2131623992;
        public static final int ic_light_bd_small_w2 = 2131623993;
        public static final int ic_light_ble_error = 2131623994;
        public static final int ic_light_dai = 2131623995;
        public static final int ic_light_dai_small_b = 2131623996;
        public static final int ic_light_dai_small_w = 2131623997;
        public static final int ic_light_dai_small_w2 = 2131623998;
        public static final int ic_light_luodi = 2131623999;
        public static final int ic_light_luodi_small_b = 2131624000;
        public static final int ic_light_luodi_small_w = 2131624001;
        public static final int ic_light_luodi_small_w2 = 2131624002;
        public static final int ic_light_lz = 2131624003;
        public static final int ic_light_lz_small_b = 2131624004;
        public static final int ic_light_lz_small_w = 2131624005;
        public static final int ic_light_lz_small_w2 = 2131624006;
        public static final int ic_light_pao = 2131624007;
        public static final int ic_light_pao_small_b = 2131624008;
        public static final int ic_light_pao_small_w = 2131624009;
        public static final int ic_light_pao_small_w2 = 2131624010;
        public static final int ic_light_prepare_bg = 2131624011;
        public static final int ic_light_search_bg = 2131624013;
        public static final int ic_light_search_cycle = 2131624014;
        public static final int ic_light_zhuo = 2131624018;
        public static final int ic_light_zhuo_small_b = 2131624019;
        public static final int ic_light_zhuo_small_w = 2131624020;
        public static final int ic_light_zhuo_small_w2 = 2131624021;
        public static final int ic_loading = 2131624022;
        public static final int ic_logo = 2131624023;
        public static final int ic_main_light_s = 2131624024;
        public static final int ic_main_setting_about = 2131624025;
        public static final int ic_main_setting_device = 2131624026;
        public static final int ic_main_setting_layout = 2131624027;
        public static final int ic_main_setting_n = 2131624028;
        public static final int ic_main_setting_selected = 2131624029;
        public static final int ic_search_error = 2131624033;
        public static final int ic_symbol_light_n = 2131624040;
        public static final int ic_sync_device_s_w = 2131624041;
        public static final int ic_sync_dimmer_sync = 2131624042;
        public static final int ic_sync_img002 = 2131624043;
        public static final int ic_sync_shibai_r = 2131624044;
        public static final int ic_sync_symbol = 2131624045;
        public static final int ic_sync_tbms_ds_n = 2131624046;
        public static final int ic_sync_tbms_ds_s = 2131624047;
        public static final int ic_sync_tbms_yx_n = 2131624048;
        public static final int ic_sync_tbms_yx_s = 2131624049;
        public static final int ic_sync_tbms_yy_n = 2131624050;
        public static final int ic_sync_tbms_yy_s = 2131624051;
        public static final int ic_sync_tbqd_1_n = 2131624052;
        public static final int ic_sync_tbqd_1_s = 2131624053;
        public static final int ic_sync_tbqd_2_n = 2131624054;
        public static final int ic_sync_tbqd_2_s = 2131624055;
        public static final int ic_sync_tbqd_3_n = 2131624056;
        public static final int ic_sync_tbqd_3_s = 2131624057;
        public static final int ic_sync_tbqd_4_n = 2131624058;
        public static final int ic_sync_tbqd_4_s = 2131624059;
        public static final int ic_tab_icon3_b = 2131624060;
        public static final int ic_tab_icon3_w = 2131624061;
        public static final int ic_tab_icon4_b = 2131624062;
        public static final int ic_tab_icon4_w = 2131624063;
        public static final int icon_add_cj = 2131624068;
        public static final int icon_arrow1 = 2131624069;
        public static final int icon_back = 2131624070;
        public static final int icon_btn_cj_n = 2131624071;
        public static final int icon_btn_cj_s = 2131624072;
        public static final int icon_btn_lb_n = 2131624073;
        public static final int icon_btn_lb_s = 2131624074;
        public static final int icon_bzzx = 2131624075;
        public static final int icon_close = 2131624076;
        public static final int icon_color = 2131624077;
        public static final int icon_color_panel_n = 2131624078;
        public static final int icon_color_panel_s = 2131624079;
        public static final int icon_color_temperature = 2131624080;
        public static final int icon_color_tsw_n = 2131624081;
        public static final int icon_color_tsw_s = 2131624082;
        public static final int icon_device_c_b = 2131624083;
        public static final int icon_device_c_w = 2131624084;
        public static final int icon_dimmer_dengjugaodu = 2131624085;
        public static final int icon_dimmer_dengjuweizhi = 2131624086;
        public static final int icon_pickup = 2131624087;
        public static final int icon_react_default = 2131624088;
        public static final int icon_react_last = 2131624089;
        public static final int icon_react_weakup = 2131624090;
        public static final int icon_select_n = 2131624091;
        public static final int icon_select_s = 2131624092;
        public static final int icon_sgtbq_help = 2131624093;
        public static final int icon_shibai = 2131624094;
        public static final int icon_ts_shadow = 2131624095;
        public static final int icon_ts_tb = 2131624096;
        public static final int icon_ts_ts = 2131624097;
        public static final int icon_ts_tt = 2131624098;
        public static final int icon_tz_ld = 2131624099;
        public static final int icon_unknow = 2131624100;
        public static final int icon_upgrade_failed = 2131624101;
        public static final int icon_upgrade_going = 2131624102;
        public static final int icon_upgrade_going_bg = 2131624103;
        public static final int icon_upgrade_new = 2131624104;
        public static final int icon_upgrade_success = 2131624105;
        public static final int icon_vg_g = 2131624106;
        public static final int icon_zigebee_n = 2131624107;
        public static final int icon_zigebee_s = 2131624108;
        public static final int img_ts_01 = 2131624110;
        public static final int img_ts_02 = 2131624111;
        /**
         * The same name in R$drawable is 2131230904. Which class is referenced decides which image
         * loads.
         */
        public static final int scene_pie = 2131624114;
        public static final int scene_pie_fsxx = 2131624115;
        public static final int scene_pie_jxyd = 2131624116;
        public static final int scene_pie_jzjs = 2131624117;
        public static final int scene_pie_zrnl = 2131624118;

        private mipmap() {
        }
    }

    public static final class raw {
        /**
         * Entry index 0 gives 0x7F110000, which is a valid ID, distinct from the value 0 that means no
         * resource. Read it with openRawResource.
         */
        public static final int scene = 2131820544;

        private raw() {
        }
    }

    /**
     * String resource IDs, type byte 0x12. The ID is the same in every locale; getString picks the
     * text that matches the current configuration.
     */
    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int agreement_hint_c1 = 2131886108;
        public static final int agreement_hint_c2 = 2131886109;
        public static final int agreement_hint_c3 = 2131886110;
        public static final int app_name = 2131886112;
        public static final int cancel = 2131886118;
        public static final int edit = 2131886128;
        public static final int hint_company_email = 2131886135;
        public static final int hint_company_phone = 2131886136;
        public static final int hint_email_content = 2131886137;
        public static final int hint_open_ble = 2131886138;
        public static final int hint_permission_explain = 2131886139;
        public static final int hint_upgrade_going = 2131886140;
        public static final int light_color_1 = 2131886143;
        public static final int light_color_2 = 2131886144;
        public static final int light_item_status_dis = 2131886145;
        public static final int light_item_status_off = 2131886146;
        public static final int light_item_status_on = 2131886147;
        public static final int save = 2131886243;
        public static final int title_color_select = 2131886248;
        public static final int title_custom_scene = 2131886249;
        public static final int title_delete_scene = 2131886250;
        public static final int title_edit_scene = 2131886252;
        public static final int title_home_page_scene = 2131886253;
        public static final int title_new_scene = 2131886255;
        public static final int title_scene = 2131886257;
        public static final int title_scene_brightness = 2131886258;
        public static final int title_scene_name = 2131886259;

        private string() {
        }
    }

    /**
     * Style and theme IDs, type byte 0x13. An underscore in a field name stands for a dot in the style
     * name, so AppTheme_NoActionBar refers to AppTheme.NoActionBar.
     */
    public static final class style {
        public static final int AppDialog = 2131951624;
        public static final int AppTheme = 2131951625;
        public static final int AppTheme_AppBarOverlay = 2131951626;
        public static final int AppTheme_NoActionBar = 2131951627;
        public static final int AppTheme_PopupOverlay = 2131951628;
        public static final int CustomDialog = 2131951900;
        public static final int CustomProgressStyle_vertical_small = 2131951901;
        public static final int CustomSeekbarStyle = 2131951902;
        public static final int CustomSeekbarStyle_cycle = 2131951906;
        public static final int CustomSeekbarStyle_cycle_blue = 2131951907;
        public static final int CustomSeekbarStyle_small = 2131951908;
        public static final int CustomSwitch = 2131951909;
        public static final int CustomSwitch_blue = 2131951910;
        public static final int InputDialog = 2131951914;
        public static final int TransparentDialog = 2131952310;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Attribute IDs in ascending order, as obtainStyledAttributes expects. Each element equals the
         * R$attr field of the same name; for example, element 0 is bottomLeftRadius, 2130968684.
         */
        public static final int[] CustomShapeTextView = new int[]{2130968684, 2130968686, 2130968901, 2130968902, 2130968958, 2130969411, 2130969454, 2130969460, 2130969479, 2130969497, 2130969513, 2130969515, 2130969629, 2130969677, 2130969678};
        /**
         * Each index below is a position in the array above and is passed to TypedArray getters.
         * Reordering the array without renumbering these makes the getters read the wrong attribute.
         */
        public static final int CustomShapeTextView_bottomLeftRadius = 0;
        public static final int CustomShapeTextView_bottomRightRadius = 1;
        public static final int CustomShapeTextView_dashGap = 2;
        public static final int CustomShapeTextView_dashWidth = 3;
        public static final int CustomShapeTextView_endColor = 4;
        public static final int CustomShapeTextView_radius = 5;
        public static final int CustomShapeTextView_shapeAngle = 6;
        public static final int CustomShapeTextView_shapeType = 7;
        public static final int CustomShapeTextView_solidColor = 8;
        public static final int CustomShapeTextView_startColor = 9;
        public static final int CustomShapeTextView_strokeColor = 10;
        public static final int CustomShapeTextView_strokeWith = 11;
        public static final int CustomShapeTextView_textTouchColor = 12;
        public static final int CustomShapeTextView_topLeftRadius = 13;
        public static final int CustomShapeTextView_topRightRadius = 14;
        /**
         * Ripple attribute IDs 2130969430 through 2130969433, ascending and equal to R$attr
         * rippleAmount through rippleDuration.
         */
        public static final int[] RippleWrapper = new int[]{2130969430, 2130969431, 2130969432, 2130969433};
        /**
         * Index 0 is the first array element, rippleAmount. The indices stay valid only while the
         * array keeps this order.
         */
        public static final int RippleWrapper_rippleAmount = 0;
        public static final int RippleWrapper_rippleColor = 1;
        public static final int RippleWrapper_rippleDelay = 2;
        public static final int RippleWrapper_rippleDuration = 3;

        private styleable() {
        }
    }

    public static final class xml {
        /**
         * XML resource ID, type byte 0x15: 2132082690 is 0x7F150002.
         */
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
