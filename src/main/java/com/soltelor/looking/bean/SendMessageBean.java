/*
 * Models a message envelope: a top-level cmd plus a Msg payload carrying user name, avatar, its
 * own cmd and text. ZbMsgAdapter reads the Msg's cmd, user name and msg to build each line. Both
 * classes override toString to print every field.
 */
package com.soltelor.looking.bean;

public class SendMessageBean {

    /**
     * The envelope cmd is separate from Msg.cmd, and setting one does not change the other.
     */
    public String cmd;
    public Msg data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public Msg getData() {
        return data;
    }

    public void setData(Msg data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SendMessageBean{" +
                "cmd='" + cmd + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Msg {
        public String userName;
        public String userAvatar;
        /**
         * This cmd chooses how ZbMsgAdapter renders the row: "1" is a chat line, and "2" to "4"
         * are notices.
         */
        public String cmd;
        public String msg;

        public String getCmd() {
            return cmd;
        }

        public String getMsg() {
            return msg;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            return "Msg{" +
                    "userName='" + userName + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", cmd='" + cmd + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
