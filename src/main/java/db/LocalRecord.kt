package db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 本地记录; the help center's page switches are logged with recordValue as the event type.
 */
@Keep
@Entity(tableName = "local_record")
data class LocalRecord(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "record_value")
    var recordValue: Int = 0
)
