/*
 * Stand-in for an obfuscated Yandex Mobile Ads banner-mediation class (the SDK is not served).
 */
package com.monetization.ads.mediation.banner;

public class d_2 {
}
