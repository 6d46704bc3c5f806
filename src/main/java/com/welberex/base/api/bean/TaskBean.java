/*
 * Describes one task with primitive int fields, which read 0 rather than null when unset, plus
 * title, desc and timestamp strings.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {

    public int id;
    public String title;
    public int day_game_task_count;
    public int day_task_count;
    public int day_limit_num;
    public int coin;
    public int type;
    public int if_double;
    public int sort;
    public int need_seconds;
    public String desc;
    public String created_at;
    public String updated_at;
}
