// Stand-in for a renamed Yandex Mobile Ads internal (banner mediation): a banner adapter; loads nothing.
package com.monetization.ads.mediation.banner

open class d_2
