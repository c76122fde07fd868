package t2

import androidx.room.RoomOpenHelper

/** Room's RoomOpenHelper(configuration, delegate, identityHash, legacyHash). */
class t_2(config: d_2, delegate: s_2, identityHash: String, legacyHash: String) :
    RoomOpenHelper(config.config, delegate, identityHash, legacyHash)
