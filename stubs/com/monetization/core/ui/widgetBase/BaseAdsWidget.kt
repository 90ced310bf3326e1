// Stand-in for a renamed Yandex Mobile Ads internal (the base of its ad widgets); shows no ads.
package com.monetization.core.ui.widgetBase

open class BaseAdsWidget
