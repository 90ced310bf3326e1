package ads.events

import adsource.placeholder.Unused as _Unused
