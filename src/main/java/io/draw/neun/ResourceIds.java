/*
 * Declares integer identifier constants grouped into twelve nested holder classes. In ResIdSet01
 * through ResIdSet11, each resIdN field holds exactly the number N written in its own name.
 * ResIdSet12 pairs a five-element int array with fields giving the index of each slot. Every field
 * is final and there are no methods, so callers can only read the values. Some fields are
 * initialized inline as compile-time constants and others are blank finals assigned in a static
 * block: constants are copied into calling code when it is compiled, while blank finals are read
 * at run time and trigger their holder's static initialization on first use.
 */
package io.draw.neun;

/**
 * Resource identifiers, one nested class per resource type.
 */
public final class ResourceIds {

    /**
     * Nineteen identifiers: seventeen form the unbroken run 2130969596 to 2130969612, and two
     * more, 2130969150 and 2130969151, sit well below that run. Three of these values, 2130969150,
     * 2130969151 and 2130969599, are repeated as plain literals in the last three slots of
     * ResIdSet12's array, so editing one here does not change the array.
     */
    public static final class ResIdSet01 {
        /**
         * Blank final with no initializer, so the compiler requires exactly one assignment,
         * supplied by the static block below. Because it is not a constant expression, other
         * classes read it from this holder at run time instead of holding a copy, and it cannot be
         * used as a switch case label.
         */
        public static final int resId2130969605;
        /**
         * Initialized inline with a literal, making it a compile-time constant: javac copies
         * 2130969150 into every class that reads it, so editing the value here only reaches those
         * callers once they are recompiled. Only constants like this one may appear as case
         * labels.
         */
        public static final int resId2130969150 = 2130969150;
        public static final int resId2130969609;
        public static final int resId2130969599 = 2130969599;
        public static final int resId2130969600 = 2130969600;
        public static final int resId2130969597 = 2130969597;
        public static final int resId2130969607;
        public static final int resId2130969596 = 2130969596;
        public static final int resId2130969606;
        public static final int resId2130969598;
        public static final int resId2130969608;
        public static final int resId2130969151 = 2130969151;
        public static final int resId2130969604 = 2130969604;
        public static final int resId2130969603 = 2130969603;
        public static final int resId2130969601 = 2130969601;
        public static final int resId2130969610;
        public static final int resId2130969611;
        public static final int resId2130969612 = 2130969612;
        public static final int resId2130969602;

        static {
            // Runs once, the first time this holder is initialized, for example when code first
            // reads one of its blank finals; reading an inline constant does not trigger it. The
            // nine assignments are independent literals, so their order does not matter. Dropping
            // any line fails compilation, and so does assigning a field that already has an inline
            // value.
            resId2130969605 = 2130969605;
            resId2130969609 = 2130969609;
            resId2130969607 = 2130969607;
            resId2130969606 = 2130969606;
            resId2130969598 = 2130969598;
            resId2130969608 = 2130969608;
            resId2130969610 = 2130969610;
            resId2130969611 = 2130969611;
            resId2130969602 = 2130969602;
        }
    }

    /**
     * A single identifier, 2131034118, kept as a blank final, so reading it initializes this
     * holder at run time rather than being folded into the caller.
     */
    public static final class ResIdSet02 {
        public static final int resId2131034118;

        static {
            // The only statement in this block; if the field is given an inline initializer
            // instead, this line has to go, or the class will not compile.
            resId2131034118 = 2131034118;
        }
    }

    /**
     * Seventeen identifiers covering the unbroken run 2131100390 to 2131100406 with no gaps. Field
     * names cannot repeat within a class and every name matches its value, so seventeen distinct
     * values in a span of seventeen must fill it completely.
     */
    public static final class ResIdSet03 {
        public static final int resId2131100401 = 2131100401;
        public static final int resId2131100390 = 2131100390;
        public static final int resId2131100405 = 2131100405;
        /**
         * One of seven blank finals here, mixed in among ten inline constants. Check which style a
         * field uses before relying on it as a case label or expecting it to be inlined.
         */
        public static final int resId2131100395;
        public static final int resId2131100396;
        public static final int resId2131100393;
        public static final int resId2131100403 = 2131100403;
        public static final int resId2131100392 = 2131100392;
        public static final int resId2131100402 = 2131100402;
        public static final int resId2131100394;
        public static final int resId2131100404;
        public static final int resId2131100391 = 2131100391;
        public static final int resId2131100400;
        public static final int resId2131100399;
        public static final int resId2131100397 = 2131100397;
        public static final int resId2131100406 = 2131100406;
        public static final int resId2131100398 = 2131100398;

        static {
            // Assigns the seven blank finals declared above: 2131100393 to 2131100396, plus
            // 2131100399, 2131100400 and 2131100404.
            resId2131100395 = 2131100395;
            resId2131100396 = 2131100396;
            resId2131100393 = 2131100393;
            resId2131100394 = 2131100394;
            resId2131100404 = 2131100404;
            resId2131100400 = 2131100400;
            resId2131100399 = 2131100399;
        }
    }

    /**
     * Twenty identifiers between 2131166382 and 2131166405. That span holds twenty-four values,
     * and the four without a field are 2131166386 through 2131166389, so a value inside the span
     * is not guaranteed to have a field here.
     */
    public static final class ResIdSet04 {
        public static final int resId2131166397;
        public static final int resId2131166382 = 2131166382;
        public static final int resId2131166401;
        public static final int resId2131166391;
        public static final int resId2131166392 = 2131166392;
        public static final int resId2131166385 = 2131166385;
        public static final int resId2131166399 = 2131166399;
        public static final int resId2131166384 = 2131166384;
        public static final int resId2131166398;
        public static final int resId2131166405;
        public static final int resId2131166390 = 2131166390;
        public static final int resId2131166400;
        public static final int resId2131166383 = 2131166383;
        public static final int resId2131166396;
        public static final int resId2131166395;
        public static final int resId2131166393 = 2131166393;
        public static final int resId2131166402 = 2131166402;
        public static final int resId2131166403 = 2131166403;
        public static final int resId2131166404;
        public static final int resId2131166394 = 2131166394;

        static {
            // Nine of the twenty fields are assigned here, all from the upper group 2131166391 to
            // 2131166405; the remaining eleven are inline constants.
            resId2131166397 = 2131166397;
            resId2131166401 = 2131166401;
            resId2131166391 = 2131166391;
            resId2131166398 = 2131166398;
            resId2131166405 = 2131166405;
            resId2131166400 = 2131166400;
            resId2131166396 = 2131166396;
            resId2131166395 = 2131166395;
            resId2131166404 = 2131166404;
        }
    }

    /**
     * Largest holder, with 213 identifiers spread between 2131231248 and 2131231778 in several
     * separate runs rather than one block. All but four are inline compile-time constants.
     */
    public static final class ResIdSet05 {
        public static final int resId2131231491 = 2131231491;
        public static final int resId2131231317 = 2131231317;
        public static final int resId2131231337 = 2131231337;
        public static final int resId2131231248 = 2131231248;
        public static final int resId2131231397 = 2131231397;
        public static final int resId2131231453 = 2131231453;
        public static final int resId2131231474 = 2131231474;
        public static final int resId2131231338 = 2131231338;
        public static final int resId2131231449 = 2131231449;
        public static final int resId2131231428 = 2131231428;
        public static final int resId2131231758 = 2131231758;
        public static final int resId2131231766 = 2131231766;
        public static final int resId2131231391 = 2131231391;
        public static final int resId2131231465 = 2131231465;
        /**
         * 2131231627 sits in the run 2131231627 to 2131231634; 2131231624 also has a field, but
         * 2131231625 and 2131231626 have none.
         */
        public static final int resId2131231627 = 2131231627;
        public static final int resId2131231405 = 2131231405;
        public static final int resId2131231624 = 2131231624;
        public static final int resId2131231511 = 2131231511;
        public static final int resId2131231488 = 2131231488;
        public static final int resId2131231480 = 2131231480;
        public static final int resId2131231772 = 2131231772;
        public static final int resId2131231452 = 2131231452;
        public static final int resId2131231388 = 2131231388;
        public static final int resId2131231411 = 2131231411;
        public static final int resId2131231396 = 2131231396;
        public static final int resId2131231413 = 2131231413;
        public static final int resId2131231321 = 2131231321;
        public static final int resId2131231494 = 2131231494;
        public static final int resId2131231500 = 2131231500;
        public static final int resId2131231515 = 2131231515;
        public static final int resId2131231425 = 2131231425;
        public static final int resId2131231487 = 2131231487;
        public static final int resId2131231368 = 2131231368;
        public static final int resId2131231493 = 2131231493;
        public static final int resId2131231777 = 2131231777;
        public static final int resId2131231461 = 2131231461;
        /**
         * One of the four blank finals in this holder, together with 2131231757, 2131231759 and
         * 2131231767. Unlike its inline neighbours, it is read at run time and cannot serve as a
         * case label.
         */
        public static final int resId2131231768;
        public static final int resId2131231482 = 2131231482;
        public static final int resId2131231436 = 2131231436;
        public static final int resId2131231759;
        public static final int resId2131231504 = 2131231504;
        public static final int resId2131231463 = 2131231463;
        public static final int resId2131231468 = 2131231468;
        /**
         * 2131231311 opens the unbroken run 2131231311 to 2131231342; all thirty-two values in it
         * have fields, scattered through this declaration list.
         */
        public static final int resId2131231311 = 2131231311;
        public static final int resId2131231341 = 2131231341;
        public static final int resId2131231502 = 2131231502;
        public static final int resId2131231633 = 2131231633;
        public static final int resId2131231340 = 2131231340;
        public static final int resId2131231507 = 2131231507;
        public static final int resId2131231422 = 2131231422;
        public static final int resId2131231756 = 2131231756;
        public static final int resId2131231443 = 2131231443;
        public static final int resId2131231435 = 2131231435;
        public static final int resId2131231312 = 2131231312;
        public static final int resId2131231295 = 2131231295;
        public static final int resId2131231769 = 2131231769;
        public static final int resId2131231454 = 2131231454;
        public static final int resId2131231416 = 2131231416;
        public static final int resId2131231434 = 2131231434;
        public static final int resId2131231770 = 2131231770;
        public static final int resId2131231402 = 2131231402;
        public static final int resId2131231319 = 2131231319;
        public static final int resId2131231464 = 2131231464;
        public static final int resId2131231330 = 2131231330;
        public static final int resId2131231512 = 2131231512;
        public static final int resId2131231476 = 2131231476;
        public static final int resId2131231470 = 2131231470;
        public static final int resId2131231774 = 2131231774;
        public static final int resId2131231281 = 2131231281;
        public static final int resId2131231460 = 2131231460;
        public static final int resId2131231370 = 2131231370;
        public static final int resId2131231481 = 2131231481;
        public static final int resId2131231318 = 2131231318;
        public static final int resId2131231751 = 2131231751;
        public static final int resId2131231420 = 2131231420;
        public static final int resId2131231473 = 2131231473;
        public static final int resId2131231499 = 2131231499;
        public static final int resId2131231404 = 2131231404;
        public static final int resId2131231325 = 2131231325;
        public static final int resId2131231750 = 2131231750;
        public static final int resId2131231415 = 2131231415;
        public static final int resId2131231479 = 2131231479;
        public static final int resId2131231514 = 2131231514;
        public static final int resId2131231392 = 2131231392;
        public static final int resId2131231369 = 2131231369;
        public static final int resId2131231447 = 2131231447;
        public static final int resId2131231457 = 2131231457;
        public static final int resId2131231328 = 2131231328;
        public static final int resId2131231424 = 2131231424;
        public static final int resId2131231331 = 2131231331;
        public static final int resId2131231508 = 2131231508;
        public static final int resId2131231414 = 2131231414;
        public static final int resId2131231471 = 2131231471;
        public static final int resId2131231477 = 2131231477;
        public static final int resId2131231385 = 2131231385;
        public static final int resId2131231496 = 2131231496;
        public static final int resId2131231761 = 2131231761;
        public static final int resId2131231408 = 2131231408;
        public static final int resId2131231387 = 2131231387;
        public static final int resId2131231386 = 2131231386;
        public static final int resId2131231451 = 2131231451;
        public static final int resId2131231513 = 2131231513;
        public static final int resId2131231466 = 2131231466;
        public static final int resId2131231467 = 2131231467;
        public static final int resId2131231398 = 2131231398;
        public static final int resId2131231760 = 2131231760;
        public static final int resId2131231400 = 2131231400;
        public static final int resId2131231438 = 2131231438;
        public static final int resId2131231486 = 2131231486;
        public static final int resId2131231296 = 2131231296;
        public static final int resId2131231754 = 2131231754;
        public static final int resId2131231455 = 2131231455;
        public static final int resId2131231775 = 2131231775;
        public static final int resId2131231492 = 2131231492;
        public static final int resId2131231401 = 2131231401;
        public static final int resId2131231432 = 2131231432;
        public static final int resId2131231442 = 2131231442;
        public static final int resId2131231497 = 2131231497;
        public static final int resId2131231441 = 2131231441;
        public static final int resId2131231475 = 2131231475;
        public static final int resId2131231762 = 2131231762;
        public static final int resId2131231752 = 2131231752;
        public static final int resId2131231320 = 2131231320;
        public static final int resId2131231427 = 2131231427;
        public static final int resId2131231484 = 2131231484;
        public static final int resId2131231249 = 2131231249;
        public static final int resId2131231439 = 2131231439;
        public static final int resId2131231412 = 2131231412;
        public static final int resId2131231409 = 2131231409;
        public static final int resId2131231342 = 2131231342;
        public static final int resId2131231399 = 2131231399;
        public static final int resId2131231450 = 2131231450;
        public static final int resId2131231501 = 2131231501;
        public static final int resId2131231421 = 2131231421;
        public static final int resId2131231778 = 2131231778;
        public static final int resId2131231406 = 2131231406;
        public static final int resId2131231764 = 2131231764;
        public static final int resId2131231316 = 2131231316;
        public static final int resId2131231389 = 2131231389;
        public static final int resId2131231444 = 2131231444;
        public static final int resId2131231419 = 2131231419;
        public static final int resId2131231763 = 2131231763;
        public static final int resId2131231483 = 2131231483;
        public static final int resId2131231326 = 2131231326;
        public static final int resId2131231767;
        public static final int resId2131231429 = 2131231429;
        public static final int resId2131231335 = 2131231335;
        public static final int resId2131231315 = 2131231315;
        public static final int resId2131231632 = 2131231632;
        public static final int resId2131231333 = 2131231333;
        public static final int resId2131231410 = 2131231410;
        public static final int resId2131231395 = 2131231395;
        public static final int resId2131231755 = 2131231755;
        public static final int resId2131231313 = 2131231313;
        public static final int resId2131231433 = 2131231433;
        public static final int resId2131231329 = 2131231329;
        public static final int resId2131231505 = 2131231505;
        public static final int resId2131231446 = 2131231446;
        public static final int resId2131231629 = 2131231629;
        public static final int resId2131231445 = 2131231445;
        public static final int resId2131231417 = 2131231417;
        public static final int resId2131231489 = 2131231489;
        public static final int resId2131231776 = 2131231776;
        public static final int resId2131231456 = 2131231456;
        public static final int resId2131231366 = 2131231366;
        public static final int resId2131231431 = 2131231431;
        public static final int resId2131231393 = 2131231393;
        public static final int resId2131231503 = 2131231503;
        public static final int resId2131231327 = 2131231327;
        public static final int resId2131231630 = 2131231630;
        public static final int resId2131231407 = 2131231407;
        public static final int resId2131231495 = 2131231495;
        public static final int resId2131231753 = 2131231753;
        public static final int resId2131231322 = 2131231322;
        public static final int resId2131231440 = 2131231440;
        public static final int resId2131231390 = 2131231390;
        public static final int resId2131231430 = 2131231430;
        public static final int resId2131231334 = 2131231334;
        public static final int resId2131231628 = 2131231628;
        public static final int resId2131231765 = 2131231765;
        public static final int resId2131231367 = 2131231367;
        public static final int resId2131231418 = 2131231418;
        public static final int resId2131231478 = 2131231478;
        public static final int resId2131231332 = 2131231332;
        public static final int resId2131231459 = 2131231459;
        public static final int resId2131231757;
        public static final int resId2131231509 = 2131231509;
        public static final int resId2131231403 = 2131231403;
        public static final int resId2131231506 = 2131231506;
        public static final int resId2131231448 = 2131231448;
        public static final int resId2131231485 = 2131231485;
        public static final int resId2131231323 = 2131231323;
        public static final int resId2131231426 = 2131231426;
        public static final int resId2131231462 = 2131231462;
        public static final int resId2131231771 = 2131231771;
        public static final int resId2131231324 = 2131231324;
        public static final int resId2131231498 = 2131231498;
        public static final int resId2131231314 = 2131231314;
        public static final int resId2131231423 = 2131231423;
        public static final int resId2131231458 = 2131231458;
        public static final int resId2131231371 = 2131231371;
        public static final int resId2131231773 = 2131231773;
        public static final int resId2131231469 = 2131231469;
        public static final int resId2131231339 = 2131231339;
        public static final int resId2131231336 = 2131231336;
        public static final int resId2131231510 = 2131231510;
        public static final int resId2131231490 = 2131231490;
        /**
         * Lowest value of the unbroken run 2131231749 to 2131231778, which has a field for every
         * one of its thirty values, including all four blank finals of this holder.
         */
        public static final int resId2131231749 = 2131231749;
        public static final int resId2131231472 = 2131231472;
        public static final int resId2131231437 = 2131231437;
        public static final int resId2131231634 = 2131231634;
        public static final int resId2131231394 = 2131231394;
        public static final int resId2131231631 = 2131231631;

        static {
            // Assigns the four blank finals. Because they sit among more than two hundred inline
            // constants, a new blank-final field here also needs its own line in this block.
            resId2131231768 = 2131231768;
            resId2131231759 = 2131231759;
            resId2131231767 = 2131231767;
            resId2131231757 = 2131231757;
        }
    }

    /**
     * Sixty-two identifiers: sixty-one form the unbroken run 2131428526 to 2131428586, and one,
     * 2131429423, lies far above it. Unlike the holders above, nearly all are blank finals; only
     * 2131428529, 2131428558 and 2131428582 are inline constants.
     */
    public static final class ResIdSet06 {
        public static final int resId2131428537;
        public static final int resId2131428557;
        public static final int resId2131428526;
        public static final int resId2131428581;
        /**
         * One of only three inline constants here, so only these three of the sixty-two are copied
         * into callers at compile time and can serve as case labels.
         */
        public static final int resId2131428558 = 2131428558;
        public static final int resId2131428575;
        public static final int resId2131428572;
        public static final int resId2131428580;
        public static final int resId2131428541;
        public static final int resId2131428565;
        public static final int resId2131428531;
        public static final int resId2131428561;
        public static final int resId2131428560;
        public static final int resId2131428532;
        public static final int resId2131428529 = 2131428529;
        public static final int resId2131428586;
        public static final int resId2131428539;
        public static final int resId2131428550;
        public static final int resId2131428528;
        public static final int resId2131428567;
        public static final int resId2131428538;
        public static final int resId2131428545;
        public static final int resId2131428576;
        public static final int resId2131428566;
        public static final int resId2131428548;
        public static final int resId2131428551;
        public static final int resId2131428569;
        public static final int resId2131428571;
        public static final int resId2131428570;
        public static final int resId2131428582 = 2131428582;
        public static final int resId2131428584;
        public static final int resId2131428530;
        public static final int resId2131428585;
        public static final int resId2131428540;
        public static final int resId2131428527;
        public static final int resId2131428562;
        public static final int resId2131428583;
        public static final int resId2131428536;
        public static final int resId2131428573;
        public static final int resId2131428546;
        public static final int resId2131428555;
        public static final int resId2131428535;
        public static final int resId2131428553;
        public static final int resId2131428579;
        public static final int resId2131428533;
        public static final int resId2131428549;
        public static final int resId2131428563;
        public static final int resId2131428577;
        public static final int resId2131428547;
        public static final int resId2131428542;
        public static final int resId2131428574;
        public static final int resId2131428554;
        public static final int resId2131428564;
        public static final int resId2131428552;
        /**
         * The value outside this holder's run: 2131429423 is 837 above the run's top value,
         * 2131428586.
         */
        public static final int resId2131429423;
        public static final int resId2131428543;
        public static final int resId2131428544;
        public static final int resId2131428534;
        public static final int resId2131428568;
        public static final int resId2131428559;
        public static final int resId2131428556;
        public static final int resId2131428578;

        static {
            // Fifty-nine assignments, one per blank final above: 62 fields minus 3 inline
            // constants. The count must stay in step whenever a field is added or moved between
            // the two styles.
            resId2131428537 = 2131428537;
            resId2131428557 = 2131428557;
            resId2131428526 = 2131428526;
            resId2131428581 = 2131428581;
            resId2131428575 = 2131428575;
            resId2131428572 = 2131428572;
            resId2131428580 = 2131428580;
            resId2131428541 = 2131428541;
            resId2131428565 = 2131428565;
            resId2131428531 = 2131428531;
            resId2131428561 = 2131428561;
            resId2131428560 = 2131428560;
            resId2131428532 = 2131428532;
            resId2131428586 = 2131428586;
            resId2131428539 = 2131428539;
            resId2131428550 = 2131428550;
            resId2131428528 = 2131428528;
            resId2131428567 = 2131428567;
            resId2131428538 = 2131428538;
            resId2131428545 = 2131428545;
            resId2131428576 = 2131428576;
            resId2131428566 = 2131428566;
            resId2131428548 = 2131428548;
            resId2131428551 = 2131428551;
            resId2131428569 = 2131428569;
            resId2131428571 = 2131428571;
            resId2131428570 = 2131428570;
            resId2131428584 = 2131428584;
            resId2131428530 = 2131428530;
            resId2131428585 = 2131428585;
            resId2131428540 = 2131428540;
            resId2131428527 = 2131428527;
            resId2131428562 = 2131428562;
            resId2131428583 = 2131428583;
            resId2131428536 = 2131428536;
            resId2131428573 = 2131428573;
            resId2131428546 = 2131428546;
            resId2131428555 = 2131428555;
            resId2131428535 = 2131428535;
            resId2131428553 = 2131428553;
            resId2131428579 = 2131428579;
            resId2131428533 = 2131428533;
            resId2131428549 = 2131428549;
            resId2131428563 = 2131428563;
            resId2131428577 = 2131428577;
            resId2131428547 = 2131428547;
            resId2131428542 = 2131428542;
            resId2131428574 = 2131428574;
            resId2131428554 = 2131428554;
            resId2131428564 = 2131428564;
            resId2131428552 = 2131428552;
            // Assigns the outlier 2131429423 amid the run's assignments; its position is
            // irrelevant, because each statement stores an independent literal.
            resId2131429423 = 2131429423;
            resId2131428543 = 2131428543;
            resId2131428544 = 2131428544;
            resId2131428534 = 2131428534;
            resId2131428568 = 2131428568;
            resId2131428559 = 2131428559;
            resId2131428556 = 2131428556;
            resId2131428578 = 2131428578;
        }
    }

    /**
     * Five blank finals forming the unbroken run 2131492941 to 2131492945, all assigned in the
     * static block, so none of them is a compile-time constant.
     */
    public static final class ResIdSet07 {
        public static final int resId2131492941;
        public static final int resId2131492944;
        public static final int resId2131492943;
        public static final int resId2131492945;
        public static final int resId2131492942;

        static {
            resId2131492941 = 2131492941;
            resId2131492944 = 2131492944;
            resId2131492943 = 2131492943;
            resId2131492945 = 2131492945;
            resId2131492942 = 2131492942;
        }
    }

    /**
     * Two adjacent identifiers, 2131558414 and 2131558415, both blank finals read at run time.
     */
    public static final class ResIdSet08 {
        public static final int resId2131558414;
        public static final int resId2131558415;

        static {
            resId2131558414 = 2131558414;
            resId2131558415 = 2131558415;
        }
    }

    /**
     * Fifteen identifiers covering the unbroken run 2131624350 to 2131624364. Of these,
     * 2131624354, 2131624363 and 2131624364 are inline constants, and the other twelve are
     * assigned below.
     */
    public static final class ResIdSet09 {
        public static final int resId2131624361;
        public static final int resId2131624350;
        public static final int resId2131624355;
        public static final int resId2131624356;
        public static final int resId2131624353;
        public static final int resId2131624363 = 2131624363;
        public static final int resId2131624352;
        public static final int resId2131624362;
        public static final int resId2131624354 = 2131624354;
        public static final int resId2131624364 = 2131624364;
        public static final int resId2131624351;
        public static final int resId2131624360;
        public static final int resId2131624359;
        public static final int resId2131624357;
        public static final int resId2131624358;

        static {
            // Twelve assignments, matching the fifteen fields less the three with inline values.
            resId2131624361 = 2131624361;
            resId2131624350 = 2131624350;
            resId2131624355 = 2131624355;
            resId2131624356 = 2131624356;
            resId2131624353 = 2131624353;
            resId2131624352 = 2131624352;
            resId2131624362 = 2131624362;
            resId2131624351 = 2131624351;
            resId2131624360 = 2131624360;
            resId2131624359 = 2131624359;
            resId2131624357 = 2131624357;
            resId2131624358 = 2131624358;
        }
    }

    /**
     * Thirty-five identifiers: thirty-four form the unbroken run 2131952491 to 2131952524, and
     * 2131952283 lies 208 below its bottom value.
     */
    public static final class ResIdSet10 {
        public static final int resId2131952501;
        public static final int resId2131952521;
        /**
         * The out-of-run value, an inline constant like eight others in this holder; the remaining
         * twenty-six fields are blank finals.
         */
        public static final int resId2131952283 = 2131952283;
        public static final int resId2131952522;
        public static final int resId2131952505;
        public static final int resId2131952495;
        public static final int resId2131952524;
        public static final int resId2131952496 = 2131952496;
        public static final int resId2131952493;
        public static final int resId2131952503;
        public static final int resId2131952514;
        public static final int resId2131952492;
        public static final int resId2131952502;
        public static final int resId2131952509 = 2131952509;
        public static final int resId2131952512;
        public static final int resId2131952515;
        public static final int resId2131952494;
        public static final int resId2131952504;
        public static final int resId2131952491 = 2131952491;
        public static final int resId2131952500;
        public static final int resId2131952510;
        public static final int resId2131952519 = 2131952519;
        public static final int resId2131952499 = 2131952499;
        public static final int resId2131952517;
        public static final int resId2131952497 = 2131952497;
        public static final int resId2131952513;
        public static final int resId2131952511;
        public static final int resId2131952506;
        public static final int resId2131952518;
        public static final int resId2131952516;
        public static final int resId2131952507 = 2131952507;
        public static final int resId2131952508;
        public static final int resId2131952498;
        public static final int resId2131952523 = 2131952523;
        public static final int resId2131952520;

        static {
            // Twenty-six assignments, one per blank final: 35 fields minus 9 inline constants
            // gives 26.
            resId2131952501 = 2131952501;
            resId2131952521 = 2131952521;
            resId2131952522 = 2131952522;
            resId2131952505 = 2131952505;
            resId2131952495 = 2131952495;
            resId2131952524 = 2131952524;
            resId2131952493 = 2131952493;
            resId2131952503 = 2131952503;
            resId2131952514 = 2131952514;
            resId2131952492 = 2131952492;
            resId2131952502 = 2131952502;
            resId2131952512 = 2131952512;
            resId2131952515 = 2131952515;
            resId2131952494 = 2131952494;
            resId2131952504 = 2131952504;
            resId2131952500 = 2131952500;
            resId2131952510 = 2131952510;
            resId2131952517 = 2131952517;
            resId2131952513 = 2131952513;
            resId2131952511 = 2131952511;
            resId2131952506 = 2131952506;
            resId2131952518 = 2131952518;
            resId2131952516 = 2131952516;
            resId2131952508 = 2131952508;
            resId2131952498 = 2131952498;
            resId2131952520 = 2131952520;
        }
    }

    /**
     * Seventeen identifiers in four separate runs: 2132017795 to 2132017803 (nine values),
     * 2132017938 to 2132017941 (four), 2132018055 to 2132018056 (two) and 2132018518 to 2132018519
     * (two). Every field in the second run is a blank final, and every other field is an inline
     * constant.
     */
    public static final class ResIdSet11 {
        public static final int resId2132017938;
        public static final int resId2132017795 = 2132017795;
        public static final int resId2132018518 = 2132018518;
        public static final int resId2132017800 = 2132017800;
        public static final int resId2132017801 = 2132017801;
        public static final int resId2132017798 = 2132017798;
        public static final int resId2132017941;
        public static final int resId2132017797 = 2132017797;
        public static final int resId2132017939;
        public static final int resId2132017799 = 2132017799;
        public static final int resId2132017940;
        public static final int resId2132017796 = 2132017796;
        public static final int resId2132018056 = 2132018056;
        public static final int resId2132018055 = 2132018055;
        public static final int resId2132017802 = 2132017802;
        /**
         * 2132018519 is the largest value in the file and still below Integer.MAX_VALUE,
         * 2147483647, so it is a valid int literal; a literal above that bound would not compile
         * as an int.
         */
        public static final int resId2132018519 = 2132018519;
        public static final int resId2132017803 = 2132017803;

        static {
            // Assigns exactly the 2132017938 to 2132017941 run, which holds the only blank finals
            // in this holder.
            resId2132017938 = 2132017938;
            resId2132017941 = 2132017941;
            resId2132017939 = 2132017939;
            resId2132017940 = 2132017940;
        }
    }

    // Attribute set plus the index of each of its entries.
    public static final class ResIdSet12 {
        /**
         * Index constants for resIdStyleArray: each resIdStyleK holds K, so
         * resIdStyleArray[resIdStyle2] reads slot 2, which holds 2130969150. They are blank
         * finals, so reading one initializes this holder, and that initialization also builds the
         * array.
         */
        public static final int resIdStyle4;
        public static final int resIdStyle2;
        public static final int resIdStyle1;
        public static final int resIdStyle3;
        public static final int resIdStyle0;
        /**
         * Five entries in ascending order: 16843071 and 16843072, then three larger values that
         * also appear as ResIdSet01 fields. Each index field is a fixed literal, so inserting or
         * reordering entries changes which value each index picks unless the indices are
         * renumbered to match.
         */
        public static final int[] resIdStyleArray;

        static {
            // The indices run from 0 to 4, matching the array length of 5; an index of 5 or more
            // would throw ArrayIndexOutOfBoundsException when used.
            resIdStyle4 = 4;
            resIdStyle2 = 2;
            resIdStyle1 = 1;
            resIdStyle3 = 3;
            resIdStyle0 = 0;
            // Built once during class initialization. 2130969150, 2130969151 and 2130969599 repeat
            // ResIdSet01 values as plain literals rather than field references, so loading this
            // holder does not initialize ResIdSet01, and the two copies can drift apart if only
            // one is edited.
            resIdStyleArray = new int[]{16843071, 16843072, 2130969150, 2130969151, 2130969599};
        }
    }
}
