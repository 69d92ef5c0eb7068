/*
 * Holds a task id, a room id and start and end times, all as strings. Nothing checks that the
 * times parse or that the start comes before the end.
 */
package com.soltelor.looking.pushbean;

public class ZBCreatTaskVo extends BaseVo {

    public String EndTime;
    public String roomid;
    public String StartTime;
    public String TaskId;

    public String getEndTime() {
        return EndTime;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTaskId() {
        return TaskId;
    }

    /**
     * The capitalised field differs in case from the parameter, so the assignment needs no this.
     */
    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }
}
